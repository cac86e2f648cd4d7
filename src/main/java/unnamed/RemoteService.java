/*
 * Binder interface for querying and notifying a remote service. Most methods return one value,
 * such as strings, a score, a config, details, a status, a list or wrapped objects. checkBundle,
 * notifyBundle and sendBundleEvent each take a Bundle, and clearCache takes no arguments. Every
 * method declares RemoteException, which any call into another process can throw.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteService extends IInterface {
    boolean checkBundle(Bundle bundle) throws RemoteException;

    void clearCache() throws RemoteException;

    RemoteConfig getConfig() throws RemoteException;

    RemoteDetails getDetails() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    List getItems() throws RemoteException;

    String getLabel() throws RemoteException;

    RemoteObjectWrapper getSummary() throws RemoteException;

    String getTitle() throws RemoteException;

    RemoteStatus getStatus() throws RemoteException;

    RemoteObjectWrapper getVersionInfo() throws RemoteException;

    void notifyBundle(Bundle bundle) throws RemoteException;

    void sendBundleEvent(Bundle bundle) throws RemoteException;

    String getCaption() throws RemoteException;

    String getDescription() throws RemoteException;

    String getType() throws RemoteException;

    double getScore() throws RemoteException;

    String getName() throws RemoteException;
}
