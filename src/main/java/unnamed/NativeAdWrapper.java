/*
 * Converts a native ad delegate's binder-backed data into local wrapper objects once, in the
 * constructor. Image binders become NativeAdImageWrapper entries in nativeImages, mute-reason
 * binders become MuteReasonWrapper entries in muteReasons, and the main image is wrapped if the
 * delegate has one. Each of the four fetch steps has its own try block, so a RemoteException in
 * one step is logged and the others still run; the affected list stays empty or the field stays
 * null.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.MuteThisAdReason;
import com.google.android.gms.ads.VideoController;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdWrapper extends BaseNativeAd {
    public final NativeAdDelegate nativeAd;
    public final List<AdImage> nativeImages = new ArrayList<>();
    public final VideoController videoController = new VideoController();
    public final List<MuteThisAdReason> muteReasons = new ArrayList<>();
    public final NativeAdImageWrapper mainImage;

    public NativeAdWrapper(NativeAdDelegate nativeAd) {
        this.nativeAd = nativeAd;
        NativeAdImageWrapper img = null;
        try {
            List images = nativeAd.getImages();
            if (images != null) {
                for (Object obj : images) {
                    NativeAdImageBinder imageBinder = null;
                    // List entries that are not IBinder instances leave imageBinder null and are
                    // skipped.
                    if (obj instanceof IBinder) {
                        IBinder iBinder = (IBinder) obj;
                        if (iBinder != null) {
                            // A binder in the same process hands back its local
                            // NativeAdImageBinder directly. Otherwise, including when
                            // queryLocalInterface returns null, the raw binder is wrapped in a
                            // NativeAdImageProxy.
                            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            imageBinder = queryLocalInterface instanceof NativeAdImageBinder ? (NativeAdImageBinder) queryLocalInterface : new NativeAdImageProxy(iBinder);
                        }
                    }
                    if (imageBinder != null) {
                        nativeImages.add(new NativeAdImageWrapper(imageBinder));
                    }
                }
            }
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
        try {
            List reasons = this.nativeAd.getMuteReasons();
            if (reasons != null) {
                for (Object obj2 : reasons) {
                    // Entries that are not binders give a null reasonBinder and are skipped.
                    MuteReasonBinder reasonBinder = obj2 instanceof IBinder ? MuteReasonStub.asInterface((IBinder) obj2) : null;
                    if (reasonBinder != null) {
                        muteReasons.add(new MuteReasonWrapper(reasonBinder));
                    }
                }
            }
        } catch (RemoteException e2) {

            AdLog.error("", e2);
        }
        try {
            NativeAdImageBinder mainImageBinder = this.nativeAd.getMainImage();
            if (mainImageBinder != null) {
                img = new NativeAdImageWrapper(mainImageBinder);
            }
        } catch (RemoteException e3) {

            AdLog.error("", e3);
        }
        // mainImage is final, so it is assigned once here, after the try. It stays null when the
        // delegate has no main image or the call fails.
        mainImage = img;
        try {
            if (this.nativeAd.getAttribution() != null) {
                new AttributionInfo( this.nativeAd.getAttribution());
            }
        } catch (RemoteException e4) {

            AdLog.error("", e4);
        }
    }

}
