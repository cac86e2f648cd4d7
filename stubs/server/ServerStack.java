// Stand-in for the app's servers (config endpoint, app catalogue, store page): answers the app's Volley queue from what a test or run hands it.
package server;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.Volley;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import unnamed.RequestQueueHolder;

/**
 * config answers the config request (form fields appkey, os, ver, pkg_name, device), appList any
 * .../third_party_service/app_service.php, storeVersion the store page
 * https://play.google.com/store/apps/details?id=...; a null value, and anything else, is answered
 * with 404.
 */
public class ServerStack extends BaseHttpStack {
    public String config, appList, storeVersion;

    /** Puts a new stand-in under the app's queue (RequestQueueHolder) and returns it. */
    public static ServerStack install(Context context) {
        ServerStack stack = new ServerStack();
        if (RequestQueueHolder.queue != null) {
            RequestQueueHolder.queue.stop();
        }
        RequestQueueHolder.queue = Volley.newRequestQueue(context.getApplicationContext(), stack);
        return stack;
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders) throws AuthFailureError {
        String url = request.getUrl();
        byte[] body = request.getBody();
        String form = body == null ? "" : new String(body, StandardCharsets.UTF_8);
        String answer = null;
        if (url.startsWith("https://play.google.com/store/apps/details?id=")) {
            answer = storeVersion == null ? null
                    : "<html><body><div itemprop=\"softwareVersion\"> " + storeVersion + " </div></body></html>";
        } else if (url.endsWith("/third_party_service/app_service.php")) {
            answer = appList;
        } else if (form.contains("appkey=") && form.contains("os=") && form.contains("ver=")
                && form.contains("pkg_name=") && form.contains("device=")) {
            answer = config;
        }
        if (answer == null) {
            return new HttpResponse(404, Collections.emptyList(), new byte[0]);
        }
        return new HttpResponse(200, Collections.emptyList(), answer.getBytes(StandardCharsets.UTF_8));
    }
}
