// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

public class ConstructorRegistry {
    public <T> InstanceConstructor getConstructor(TypeDescriptor<T> type) {
        throw new UnsupportedOperationException();
    }
}
