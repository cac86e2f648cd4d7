/*
 * Returns the module's value, read at call time on each get call; it may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ValueProviderFactory implements DependencyFactory {
    public final ValueModule holder;

    @Override
    @Nullable
    public final Object get() {
        return this.holder.value;
    }

    public ValueProviderFactory(ValueModule holder) {
        this.holder = holder;
    }
}
