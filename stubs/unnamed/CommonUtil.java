// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.os.Parcel;

/**
 * Each method here only throws, where the SDK writes the parcel or builds an error.
 */
public final class CommonUtil {
    public static int beginObjectHeader(Parcel parcel) {
        throw new UnsupportedOperationException();
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        throw new UnsupportedOperationException();
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value, boolean writeNull) {
        throw new UnsupportedOperationException();
    }

    public static void finishObjectHeader(Parcel parcel, int header) {
        throw new UnsupportedOperationException();
    }

    public static AdErrorInfo createError(int code, String message, AdErrorInfo cause) {
        throw new UnsupportedOperationException();
    }
}
