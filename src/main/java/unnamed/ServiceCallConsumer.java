/*
 * Forwards the stored request's payload to the RemoteServiceClient that is passed in as the
 * consumer argument.
 */
package unnamed;

import android.os.RemoteException;

public final class ServiceCallConsumer implements RemoteConsumer {
    public final ServiceRequest request;

    @Override
    public final void accept(Object obj) throws RemoteException {
        ((RemoteServiceClient) obj).onRequest(request.payload);
    }

    public ServiceCallConsumer(ServiceRequest serviceRequest) {
        this.request = serviceRequest;
    }
}
