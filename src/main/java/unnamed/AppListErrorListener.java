package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.More_App.PlayStoreActivity;

/** A failed catalogue request leaves the more-apps screen as it is. */
public class AppListErrorListener implements Response.ErrorListener {
    public final PlayStoreActivity activity;

    public AppListErrorListener(PlayStoreActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing is retried, and AdManager.appList keeps whatever it held before.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
