// Stand-in for Gson internals: only what the library files of unnamed/ use.
package unnamed;

public class ConstructorRegistry {
    public <T> InstanceConstructor getConstructor(TypeDescriptor<T> type) {
        throw new UnsupportedOperationException();
    }
}
