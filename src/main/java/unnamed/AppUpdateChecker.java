/*
 * Fetches the app's public store page with Volley, takes the first version string out of its HTML
 * with VERSION, and reports whether it is newer than the installed versionName. listener must be
 * set before start, since every outcome calls it: onFailed on a network error or when no version
 * is found, and onSuccess with an UpdateInfo otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the latest version from the app's store page and compares it with the installed
 * versionName.
 */
public class AppUpdateChecker {
    /**
     * Captures the characters after the softwareVersion attribute, up to the next whitespace or
     * tag.
     */
    public static final Pattern VERSION = Pattern.compile("itemprop=\"softwareVersion\">\\s*([^<\\s]+)");

    public interface UpdateListener {
        void onSuccess(UpdateInfo update, Boolean isUpdateAvailable);

        void onFailed(UpdateError error);
    }

    public final Context context;
    public UpdateListener listener;

    public AppUpdateChecker(Context context) {
        this.context = context;
    }

    public void start() {
        final String url = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        RequestQueueHolder.getRequestQueue(context).add(new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String page) {
                Matcher m = VERSION.matcher(page);
                if (!m.find()) {
                    listener.onFailed(UpdateError.VERSION_NOT_FOUND);
                    return;
                }
                String installed;
                try {
                    installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    // An unknown package leaves the installed version null, which isNewer reads as
                    // 0, so any latest version with a nonzero part counts as newer.
                    installed = null;
                }
                try {
                    UpdateInfo info = new UpdateInfo(m.group(1), new URL(url));
                    listener.onSuccess(info, isNewer(m.group(1), installed));
                } catch (MalformedURLException e) {
                    listener.onFailed(UpdateError.VERSION_NOT_FOUND);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onFailed(UpdateError.NETWORK_ERROR);
            }
        }));
    }

    /** Compares dotted versions part by part as numbers, e.g. "1.10" is newer than "1.9". */
    public static boolean isNewer(String latest, String installed) {
        // Parts are compared in order, and missing parts count as 0: "1.10" against "1.9" gives 10
        // > 9, so true; "2.0" against "2" finds every part equal, so false.
        String[] a = latest.split("\\."), b = (installed == null ? "0" : installed).split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0, y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int parse(String part) {
        try {
            // Non-digits are stripped before parsing, so "3b" reads as 3; a part with no digits,
            // or too many digits to fit an int, reads as 0.
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
