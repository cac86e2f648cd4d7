// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import java.util.List;

public class FallbackResponse {
    public List<PendingResult> fallbacks;
}
