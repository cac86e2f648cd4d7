/*
 * Supplies a new empty LinkedHashMap on each call, so maps built through it keep insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public class LinkedHashMapConstructor implements InstanceConstructor {
    public LinkedHashMapConstructor(ConstructorRegistry registry) {
    }

    @Override
    public Object construct() {
        return new LinkedHashMap();
    }
}
