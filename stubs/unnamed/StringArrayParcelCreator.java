// Stand-in for Google Play services internals: only what the library files of unnamed/ use.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class StringArrayParcelCreator implements Parcelable.Creator<StringArrayParcel> {
    @Override
    public StringArrayParcel createFromParcel(Parcel source) {
        throw new UnsupportedOperationException();
    }

    @Override
    public StringArrayParcel[] newArray(int size) {
        return new StringArrayParcel[size];
    }
}
