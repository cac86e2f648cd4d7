/*
 * Supplier that reads the holder's data field afresh on each get, so later changes to the holder
 * are seen.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class DataSupplier implements Supplier {
    public final DataHolder source;

    @Override
    @Nullable
    public final Object get() {
        return this.source.data;
    }

    public DataSupplier(DataHolder source) {
        this.source = source;
    }
}
