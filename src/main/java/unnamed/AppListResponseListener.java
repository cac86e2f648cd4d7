/*
 * Volley success listener that parses the catalogue response into the shared AdManager.appList and
 * then asks PlayStoreActivity to show that list.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.More_App.PlayStoreActivity;

import org.json.JSONException;

/** Fills AdManager.appList from the catalogue answer and shows the more-apps screen's list. */
public class AppListResponseListener implements Response.Listener<String> {
    public final Context context;
    public final PlayStoreActivity activity;

    public AppListResponseListener(Context context, PlayStoreActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            AdManager.appList = AppItem.parseList(response);
        } catch (JSONException e) {
            Log.e("AppList", "bad list", e);
            return;
        }
        PlayStoreActivity.showAppList(activity);
    }
}
