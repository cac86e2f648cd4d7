// Stand-in for Gson internals: only what the library files of unnamed/ use.
package unnamed;

public class TypeDescriptor<T> {
    /**
     * Keeps only the raw class; Gson's TypeToken also keeps the generic type.
     */
    public final Class<?> rawType;

    public TypeDescriptor(Class<?> rawType) {
        this.rawType = rawType;
    }
}
