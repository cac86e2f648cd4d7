// Stand-in for ExoPlayer internals: only what the library files of unnamed/ use.
package unnamed;

import android.media.AudioTrack;

public class AudioSink {
    public AudioTrack audioTrack;
    public AudioSinkListener listener;
    public boolean active;
}
