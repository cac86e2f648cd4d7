// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

public class TypeDescriptor<T> {
    public final Class<?> rawType;

    public TypeDescriptor(Class<?> rawType) {
        this.rawType = rawType;
    }
}
