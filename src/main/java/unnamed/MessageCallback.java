/*
 * A callback for a named message whose text may be null; the name may not be null.
 */
package unnamed;

import androidx.annotation.Nullable;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MessageCallback {
    void onMessage(String name, @Nullable String message);
}
