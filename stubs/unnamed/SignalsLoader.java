// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import java.util.concurrent.Future;

public class SignalsLoader {
    public Future loadFuture;
    public AbstractProtoMessage signals;
}
