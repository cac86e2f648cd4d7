// Stand-in for the Google Mobile Ads SDK: the app-open ad it loads; showing calls the held callback (showed now, dismissed later).
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdImpl extends AppOpenAd {
    public final CallbackHolder callbackHolder = new CallbackHolder();
    public final AdService adService = new AdService();

    public static class CallbackHolder {
        public FullScreenContentCallback callback;
    }

    public static class AdService {
        /** Shows over the wrapped activity: showed now, dismissed on the main looper. */
        public void showAd(RemoteObjectWrapper<?> activity, CallbackHolder holder) throws RemoteException {
            if (holder.callback != null) {
                holder.callback.onAdShowedFullScreenContent();
            }
            // Dismisses at once, showing nothing; the real ad awaits the user.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (holder.callback != null) {
                    holder.callback.onAdDismissedFullScreenContent();
                }
            });
        }
    }
}
