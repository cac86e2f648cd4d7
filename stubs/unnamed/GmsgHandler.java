// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import java.util.Map;

public interface GmsgHandler {
    void handle(Object source, Map params);
}
