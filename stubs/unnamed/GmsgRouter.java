// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public class GmsgRouter {
    public void register(String path, Object handler) {
        throw new UnsupportedOperationException();
    }
}
