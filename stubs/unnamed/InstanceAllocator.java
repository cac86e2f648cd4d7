// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

public abstract class InstanceAllocator {
    public abstract <T> T invoke(Class<T> type) throws Exception;

    public static void checkInstantiable(Class<?> type) {
        throw new UnsupportedOperationException();
    }
}
