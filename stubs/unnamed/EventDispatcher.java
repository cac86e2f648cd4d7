// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import java.util.Set;

public class EventDispatcher {
    public EventDispatcher(Set listeners) {
    }
}
