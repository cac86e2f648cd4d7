// Stand-in for Play services base (binder/parcel) internals: only what the library files of unnamed/ use.
package unnamed;

import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
}
