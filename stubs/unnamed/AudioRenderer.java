// Stand-in for ExoPlayer internals: only what the decompiled files use.
package unnamed;

public class AudioRenderer {
    public WakeupListener wakeupListener;
}
