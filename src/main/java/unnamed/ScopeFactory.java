/*
 * Each get builds a new Scope from the dependency that dependencyProvider supplies at that moment.
 */
package unnamed;

public final class ScopeFactory implements Supplier {
    public final ValueProvider<ScopeDependency> dependencyProvider;

    @Override
    public final Object get() {
        return new Scope(this.dependencyProvider.get());
    }

    public ScopeFactory(ValueProvider<ScopeDependency> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }
}
