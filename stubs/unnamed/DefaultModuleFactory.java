// Stand-in for the ads SDK dependency-injection (Dagger) internals: only what the library files of unnamed/ use.
package unnamed;

public final class DefaultModuleFactory {
    public static DefaultModuleFactory instance;
}
