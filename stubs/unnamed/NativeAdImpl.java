// Stand-in for the Google Mobile Ads SDK: the plain native ad its loader hands out (placeholder texts; no icon, price, store or media).
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdImpl extends NativeAd {
    public NativeAd.Image icon;
    /** The loader's listener, told of clicks on the ad's views. */
    public final AdListener adListener;

    public NativeAdImpl(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public String getHeadline() { return "Ad headline"; }

    @Override
    public String getBody() { return "Ad body text"; }

    @Override
    public String getCallToAction() { return "Open"; }

    @Override
    public String getPrice() { return null; }

    @Override
    public String getStore() { return null; }

    @Override
    public MediaContent getMediaContent() { return null; }
}
