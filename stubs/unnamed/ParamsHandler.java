// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import java.util.Map;

public interface ParamsHandler {
    void handleParams(Object target, Map params);
}
