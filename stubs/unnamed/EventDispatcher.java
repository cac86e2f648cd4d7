// Stand-in for Google Mobile Ads SDK internals: only what the decompiled files use.
package unnamed;

import java.util.Set;

public class EventDispatcher {
    public EventDispatcher(Set listeners) {
    }
}
