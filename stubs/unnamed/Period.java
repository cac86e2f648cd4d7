// Stand-in for ExoPlayer internals: only what the decompiled files use.
package unnamed;

public final class Period {
}
