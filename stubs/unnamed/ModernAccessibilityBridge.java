// Stand-in for Gson internals: only what the library files of unnamed/ use.
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class ModernAccessibilityBridge extends AccessibilityBridge {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        throw new UnsupportedOperationException();
    }
}
