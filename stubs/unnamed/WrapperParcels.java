// Stand-in for Play services base (binder/parcel) internals: only what the library files of unnamed/ use.
package unnamed;

import android.os.Parcel;

public final class WrapperParcels {
    public static ObjectWrapper readWrapper(Parcel parcel) {
        throw new UnsupportedOperationException();
    }
}
