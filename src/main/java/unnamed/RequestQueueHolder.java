package unnamed;

import android.content.Context;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Holds the app's one Volley queue; every request of the app goes through it. Also carries the
 * small checks and lists other files call on it.
 */
public class RequestQueueHolder {
    public static RequestQueue queue;

    /**
     * Synchronized, so concurrent first calls build only one queue. The application context keeps
     * the queue from holding an activity.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    /**
     * Returns the value so calls can be chained. A null message gives the text "null".
     */
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static void log(Throwable e) {
        Log.w("RequestQueueHolder", e);
    }

    // Compile-only: the future plumbing of the ads internals is never started here.
    public static <T> T immediateResult(Object value) {
        // Every method below throws on any call, so none may be reached at run time.
        throw new UnsupportedOperationException();
    }

    public static <T> T transformAsync(Object input, Object function, Executor executor) {
        throw new UnsupportedOperationException();
    }

    public static <T> T catchingAsync(Object input, Class<?> type, Object fallback, Executor executor) {
        throw new UnsupportedOperationException();
    }

    // Compile-only: the text colour lists of the text editor.
    public static ArrayList<Integer> getColors() {
        // Throws on any call; the text editor must not reach it.
        throw new UnsupportedOperationException();
    }

    public static ArrayList<Integer> getColorList() {
        throw new UnsupportedOperationException();
    }
}
