// Stand-in for the ads SDK dependency-injection (Dagger) internals: only what the decompiled files use.
package unnamed;

public interface ValueFactory<T> {
    T get();
}
