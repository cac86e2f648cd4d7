// Stand-in for the Google Mobile Ads SDK: an object handed across to the ad service.
package unnamed;

public class RemoteObjectWrapper<T> {
    public final T value;

    public RemoteObjectWrapper(T value) {
        this.value = value;
    }
}
