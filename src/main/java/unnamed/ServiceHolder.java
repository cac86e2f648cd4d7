/*
 * Holds one service provider reference, set at construction.
 */
package unnamed;

public final class ServiceHolder {
    public final ServiceProvider service;

    public ServiceHolder(ServiceProvider service) {
        this.service = service;
    }
}
