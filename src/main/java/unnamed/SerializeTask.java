/*
 * Background task that waits for any pending signals load, then merges the loaded signals message
 * into the shared builder. It returns null in every case.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class SerializeTask implements Callable {
    public final SignalsBuilder stream;
    public final SignalsLoader owner;

    public SerializeTask(SignalsLoader that, SignalsBuilder stream) {
        this.owner = that;
        this.stream = stream;
    }

    @Override
    public final Object call() throws Exception {
        SignalsLoader that = this.owner;
        SignalsBuilder stream = this.stream;
        Future loadFuture = that.loadFuture;
        if (loadFuture != null) {
            // Blocks until the load completes; a failed load throws ExecutionException out of
            // call.
            loadFuture.get();
        }
        AbstractProtoMessage signals = that.signals;
        if (signals != null) {
            try {
                // Locking the builder keeps concurrent merges into it from interleaving.
                synchronized (stream) {
                    byte[] bytes = signals.toByteArray();
                    stream.mergeFrom(bytes, 0, bytes.length, ExtensionRegistry.getEmpty());
                }
            } catch (ProtoParseException | NullPointerException e) {
                // Merge failures are ignored
            }
        }
        return null;
    }
}
