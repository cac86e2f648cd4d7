/*
 * Wraps the model data from the provider in a new model holder on each get call.
 */
package unnamed;

public final class ModelProviderFactory implements DependencyFactory<ModelHolder> {
    public final DependencySource<ModelData> provider;

    @Override
    public final ModelHolder get() {
        return new ModelHolder(this.provider.get());
    }

    public ModelProviderFactory(DependencySource<ModelData> provider) {
        this.provider = provider;
    }
}
