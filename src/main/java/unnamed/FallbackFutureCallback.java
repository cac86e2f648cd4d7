/*
 * When a fallback response arrives, chains its pending results one after another on the chainer's
 * executor, routing errors through an error handler, and reports the end to the delegate through a
 * completion object. A missing or empty list schedules an empty-fallback task instead. On failure,
 * the delegate is told first and the chainer is released afterwards.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class FallbackFutureCallback implements FutureResultCallback {
    public final FutureChainer chainer;
    public final FutureResultCallback delegate;

    @Override
    public final void onSuccess(Object result) {
        FallbackResponse response = (FallbackResponse) result;
        FutureChainer chain = this.chainer;
        List embedded = response.fallbacks;
        FutureResultCallback callback = this.delegate;
        if (embedded != null && !embedded.isEmpty()) {
            // The chain starts from an already-completed result so that the first step has
            // something to follow.
            PendingResult current = RequestQueueHolder.immediateResult(null);
            Iterator fallback = embedded.iterator();

            while (fallback.hasNext()) {
                PendingResult fut = (PendingResult) fallback.next();
                // Each link catches throwables from the previous link with the error handler and
                // then runs the next fallback step. The fallbacks therefore run in list order, one
                // at a time.
                current = RequestQueueHolder.transformAsync(RequestQueueHolder.catchingAsync(current, Throwable.class, new FallbackErrorHandler(callback), chain.executor), new FallbackStep(chain, callback, fut), chain.executor);
            }

            PendingResult last = current;
            FallbackCompletion completion = new FallbackCompletion(chain, callback);
            Executor executor = chain.executor;
            // The completion runs only when the last link finishes.
            last.addListener(new CallbackRunner(last, completion), executor);
        } else {
            chain.executor.execute(new EmptyFallbackTask(callback));
        }

    }

    @Override
    public final void onFailure(Throwable th) {
        this.delegate.onFailure(th);
        // Release happens after the delegate has been told of the failure.
        FutureChainer.release(this.chainer);
    }

    public FallbackFutureCallback(FutureChainer chainer, FutureResultCallback delegate) {
        this.chainer = chainer;
        this.delegate = delegate;
    }
}
