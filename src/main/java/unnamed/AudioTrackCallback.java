/*
 * Receives AudioTrack stream events and turns both data requests and tear-down into one wake-up
 * call, reaching the renderer through owner.sink. Each handler first passes
 * RequestQueueHolder.checkState whether the event's track is the sink's current audioTrack. It
 * then calls onWakeup only when the sink has a listener, the sink is active, and that listener's
 * renderer has a wakeupListener.
 */
package unnamed;

import android.media.AudioTrack;

import androidx.annotation.NonNull;

public final class AudioTrackCallback extends AudioTrack.StreamEventCallback {
    public final StreamCallbackOwner owner;

    public AudioTrackCallback(StreamCallbackOwner owner, AudioSink sink) {
        this.owner = owner;
    }

    @Override
    public final void onDataRequest(AudioTrack audioTrack, int size) {
        WakeupListener wakeupListener;
        RequestQueueHolder.checkState(audioTrack == this.owner.sink.audioTrack);
        // The assignment inside the condition keeps the fetched wakeupListener, so the call below
        // uses the same reference that was null-checked.
        if (!(this.owner.sink.listener == null || !this.owner.sink.active || (wakeupListener = this.owner.sink.listener.renderer.wakeupListener) == null)) {
            wakeupListener.onWakeup();
        }
    }

    @Override
    public final void onTearDown(@NonNull AudioTrack audioTrack) {
        WakeupListener wakeupListener;
        RequestQueueHolder.checkState(audioTrack == this.owner.sink.audioTrack);
        if (!(this.owner.sink.listener == null || !this.owner.sink.active || (wakeupListener = this.owner.sink.listener.renderer.wakeupListener) == null)) {
            wakeupListener.onWakeup();
        }
    }
}
