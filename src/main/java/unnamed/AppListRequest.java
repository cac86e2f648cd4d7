/*
 * Volley string request that sends the calling activity's package name as the pkg_name parameter.
 */
package unnamed;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/** Asks the catalogue service for the more-apps list of this app. */
public class AppListRequest extends StringRequest {
    public final Activity activity;

    public AppListRequest(Activity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley reads these parameters when it builds the request body, so they reach the service
        // only with a method that sends a body, such as POST.
        HashMap<String, String> params = new HashMap<>();
        params.put("pkg_name", activity.getPackageName());
        return params;
    }
}
