/*
 * Dependency factory that builds a new Component on each get call, using whatever config the
 * provider supplies at that moment.
 */
package unnamed;

public final class ComponentFactory implements DependencyFactory {
    public final DependencyProvider<ComponentConfig> configProvider;

    public ComponentFactory(DependencyProvider<ComponentConfig> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new Component(configProvider.get());
    }
}
