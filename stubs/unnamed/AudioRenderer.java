// Stand-in for ExoPlayer internals: only what the library files of unnamed/ use.
package unnamed;

public class AudioRenderer {
    public WakeupListener wakeupListener;
}
