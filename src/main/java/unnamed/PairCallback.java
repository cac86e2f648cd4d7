/*
 * Remote task that passes the stored pair's two members to setPair on the client it runs against.
 * Both members must be strings, or the casts throw.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Pair;

public final class PairCallback implements RemoteTask {
    public final Pair pair;

    public PairCallback(Pair pair) {
        this.pair = pair;
    }

    @Override
    public final void execute(Object obj) throws RemoteException {
        Pair pair = this.pair;
        ((RemoteServiceClient) obj).setPair((String) pair.first, (String) pair.second);
    }
}
