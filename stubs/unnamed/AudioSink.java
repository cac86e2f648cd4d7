// Stand-in for ExoPlayer internals: only what the decompiled files use.
package unnamed;

import android.media.AudioTrack;

public class AudioSink {
    public AudioTrack audioTrack;
    public AudioSinkListener listener;
    public boolean active;
}
