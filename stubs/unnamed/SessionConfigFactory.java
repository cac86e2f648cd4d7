// Stand-in for DI factories of the ads SDK: only what the library files of unnamed/ use.
package unnamed;

public abstract class SessionConfigFactory {
    public abstract SessionConfig create();
}
