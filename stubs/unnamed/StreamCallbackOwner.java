// Stand-in for ExoPlayer internals: only what the decompiled files use.
package unnamed;

public class StreamCallbackOwner {
    public AudioSink sink;
}
