/*
 * Builds a new, empty ArrayDeque on every construct call.
 */
package unnamed;

import java.util.ArrayDeque;

public class DequeProvider implements ObjectFactory {
    public DequeProvider(ConstructorLookup lookup) {
    }

    @Override
    public Object construct() {
        return new ArrayDeque();
    }
}
