// Stand-in for the ads SDK dependency-injection (Dagger) internals: only what the library files of unnamed/ use.
package unnamed;

public class ComponentFactoryImpl implements RequestComponentFactory {
    public Object rootComponent;
    public Object parentModule;
}
