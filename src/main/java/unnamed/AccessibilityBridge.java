/*
 * Picks one accessibility strategy when the class loads: the legacy bridge below major version 9
 * and the modern bridge otherwise.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibilityBridge {

    public abstract void makeAccessible(AccessibleObject accessibleObject);

    public static final AccessibilityBridge IMPLEMENTATION =
            RuntimeVersion.majorVersion < 9
                    ? new LegacyAccessibilityBridge()
                    : new ModernAccessibilityBridge();
}
