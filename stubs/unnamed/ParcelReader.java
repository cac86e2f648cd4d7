// Stand-in for Play services base (binder/parcel) internals: only what the library files of unnamed/ use.
package unnamed;

import android.os.Parcel;

public final class ParcelReader {
    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
