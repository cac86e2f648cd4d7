/*
 * Hands out one shared AtomicReference per string key, creating it the first time that key is
 * requested.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceCache<T> {
    public final Map<String, AtomicReference<T>> references = new HashMap();

    public final AtomicReference<T> getReference(String str) {
        // Locking the whole lookup means concurrent first requests for the same key all get the
        // same reference.
        synchronized (this) {
            if (!this.references.containsKey(str)) {
                AtomicReference<T> atomicReference = new AtomicReference<>();
                this.references.put(str, atomicReference);
            }
            return this.references.get(str);
        }
    }
}
