// Stand-in for ExoPlayer internals: only what the library files of unnamed/ use.
package unnamed;

public final class Window {
}
