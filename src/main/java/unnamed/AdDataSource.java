/*
 * Groups the signal info, request loader and adapter info that one ad source supplies.
 */
package unnamed;

public interface AdDataSource<AdT> {
    SignalInfo getSignalInfo();

    AdRequestLoader<AdT> getAdLoader();

    AdapterInfo getAdapterInfo();
}
