// Stand-in for the Google Mobile Ads SDK: the error a failed ad load reports.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Runs a load's answer on the main looper, as the SDK does: the error for an empty unit id, else ok. */
    public static void answer(String adUnitId, Runnable ok, java.util.function.Consumer<LoadAdError> fail) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                fail.accept(new LoadAdError(1, "Missing ad unit id"));
            } else {
                ok.run();
            }
        });
    }
}
