/*
 * Wires an ad loader from a data loader built on the request config and from the component's event
 * emitter.
 */
package unnamed;

public final class ServiceContainer {
    public final AdComponent component;
    public final DataLoader dataSource;
    public final AdLoader service;

    public ServiceContainer(AdComponent component, RequestConfig config) {
        this.component = component;
        this.dataSource = new DataLoader(config);
        AdEventEmitter emitter = this.component.eventEmitter;
        this.service = new DataAdLoader(this.dataSource, emitter);
    }
}
