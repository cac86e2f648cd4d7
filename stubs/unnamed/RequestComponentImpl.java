// Stand-in for the ads SDK dependency-injection (Dagger) internals: only what the library files of unnamed/ use.
package unnamed;

public class RequestComponentImpl implements RequestComponent {
    public RequestComponentImpl(Object rootComponent, Object parentModule, AdRequestModule requestModule, ComponentModule module) {
    }

    @Override
    public Object result() {
        throw new UnsupportedOperationException();
    }
}
