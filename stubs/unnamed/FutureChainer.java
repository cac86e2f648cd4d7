// Stand-in for Google Mobile Ads SDK internals: only what the decompiled files use.
package unnamed;

import java.util.concurrent.Executor;

public class FutureChainer {
    public Executor executor;

    public static void release(FutureChainer chainer) {
        throw new UnsupportedOperationException();
    }
}
