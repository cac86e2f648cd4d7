// Stand-in for Gson internals: only what the library files of unnamed/ use.
package unnamed;

public abstract class InstanceAllocator {
    public abstract <T> T invoke(Class<T> type) throws Exception;

    public static void checkInstantiable(Class<?> type) {
        throw new UnsupportedOperationException();
    }
}
