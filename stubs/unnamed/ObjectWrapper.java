// Stand-in for Play services base (binder/parcel) internals: only what the decompiled files use.
package unnamed;

import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
}
