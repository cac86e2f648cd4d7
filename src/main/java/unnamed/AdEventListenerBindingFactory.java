/*
 * Builds a new listener binding on each get call. It pairs the listener taken from the provider
 * with the background executor.
 */
package unnamed;

public final class AdEventListenerBindingFactory implements DependencyFactory {
    public final DependencySource<AdEventListener> provider;

    @Override
    public final Object get() {
        return new ListenerBinding(this.provider.get(), AdExecutors.BACKGROUND);
    }

    /**
     * The module argument is not kept.
     */
    public AdEventListenerBindingFactory(AdModule module, DependencySource<AdEventListener> provider) {
        this.provider = provider;
    }
}
