// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

public class TypeRef<T> {
    public Class<? super T> rawType;
}
