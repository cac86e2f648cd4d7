/*
 * Static helpers for Android code: display unit conversion, hex parsing, stack-trace capture,
 * main-thread detection, UUID re-encoding, and walking a view's context chain to its Activity. The
 * methods are independent of each other and keep no state between calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.UUID;

public final class AndroidUtils {
    private static final char[] HEX_ARRAY = "0123456789abcdef".toCharArray();

    /**
     * Check this before calling pxToDp, which divides by density; a zero density would make that
     * quotient infinite or NaN before rounding.
     */
    public static boolean hasValidDensity(DisplayMetrics metrics) {
        return metrics != null && metrics.density != 0.0F;
    }

    /**
     * Rounds to the nearest whole dp: 300 px at density 2.0 gives 150, and 301 px gives 150.5,
     * which rounds to 151.
     */
    public static long pxToDp(double px, DisplayMetrics metrics) {
        return Math.round(px / (double) metrics.density);
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * Each pair of characters becomes one byte, with the high digit first: "7f" gives 7 << 4 plus
     * 15, which is 127. An odd length throws before any parsing.
     */
    public static byte[] hexToBytes(String hex) {
        int len = hex.length();
        if (len % 2 != 0) {
            throw new IllegalArgumentException("String must be of even-length");
        }
        byte[] result = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            result[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return result;
    }

    /**
     * The trace is written through StackTracePrinter into an in-memory StringWriter, and the
     * collected text is returned.
     */
    public static String stackTraceToString(Throwable throwable) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        StackTracePrinter.INSTANCE.printStackTrace(throwable, pw);
        return sw.toString();
    }

    /**
     * True only on the thread whose Looper is the main looper; a thread with no Looper gets null
     * from myLooper and so gets false.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }



    public static String normalizeUuid(String str) {
        UUID uuid;
        if (str == null || !str.matches("")) {
            return str;
        }
        uuid = UUID.fromString(str);
        byte[] bytes = new byte[16];
        ByteBuffer bb = ByteBuffer.wrap(bytes);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());
        return CommonUtils.encodeBytes(bytes, true);
    }

    /**
     * Unwraps ContextWrapper base contexts, starting from the root view's context, and returns the
     * first Activity it finds. Returns null when it reaches a context that is not a wrapper, or
     * after 10 unwrapping steps.
     */
    public static Activity findActivity(View view) {
        View rootView = view.getRootView();
        if (rootView == null) {
            rootView = view;
        }
        Context context = rootView.getContext();
        int currentNestedWrapperCount = 0;
        while (context instanceof ContextWrapper && currentNestedWrapperCount < 10) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
            currentNestedWrapperCount++;
        }
        return null;
    }
}
