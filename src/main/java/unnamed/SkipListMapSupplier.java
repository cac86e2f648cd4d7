/*
 * Each create() returns a new, empty ConcurrentSkipListMap ordered by natural key order; the
 * constructor keeps nothing.
 */
package unnamed;

import java.util.concurrent.ConcurrentSkipListMap;

public class SkipListMapSupplier implements MapFactory {
    public SkipListMapSupplier(SupplierConfig supplierConfig) {
    }

    @Override
    public Object create() {
        return new ConcurrentSkipListMap();
    }
}
