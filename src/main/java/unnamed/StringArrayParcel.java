/*
 * Parcelable holding a label and two string arrays, written as a safe-parcel object with field ids
 * 1 to 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringArrayParcel extends SafeParcelableBase {
    /**
     * Reading back from a Parcel goes through StringArrayParcelCreator.
     */
    public static final Parcelable.Creator<StringArrayParcel> CREATOR = new StringArrayParcelCreator();
    public final String[] keys;
    public final String label;
    public final String[] values;

    public StringArrayParcel(String str, String[] strArr, String[] strArr2) {
        this.label = str;
        this.keys = strArr;
        this.values = strArr2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginObjectHeader must be passed to finishObjectHeader once all
        // the fields are written.
        int header = CommonUtil.beginObjectHeader(parcel);
        CommonUtil.writeString(parcel, 1, this.label, false);
        CommonUtil.writeStringArray(parcel, 2, this.keys, false);
        CommonUtil.writeStringArray(parcel, 3, this.values, false);
        CommonUtil.finishObjectHeader(parcel, header);
    }
}
