package unnamed;

import android.os.RemoteException;

/**
 * Sends the stored request when run against a remote service client; any other object fails the
 * cast.
 */
public final class RemoteCallInvoker implements RemoteAction {
  public final RemoteRequest request;

  public RemoteCallInvoker(RemoteRequest request) {
    this.request = request;
  }

  @Override
  public final void invoke(Object obj) throws RemoteException {
    ((RemoteServiceClient) obj).submit(request);
  }
}
