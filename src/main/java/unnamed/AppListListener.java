package unnamed;

import android.util.Log;

import com.android.volley.Response;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Splesh.ExitActivity;

import org.json.JSONException;

/** Fills AdManager.appList from the catalogue answer and shows four of them on the exit screen. */
public class AppListListener implements Response.Listener<String> {
    public final ExitActivity activity;

    public AppListListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // appList is replaced only by an answer that parses. A JSONException is logged and
            // leaves the previous list and the exit screen as they were.
            AdManager.appList = AppItem.parseList(response);
        } catch (JSONException e) {
            Log.e("AppList", "bad list", e);
            return;
        }
        // With four apps the card is filled and shown under ExitActivity's own conditions.
        if (AdManager.appList.size() >= 4) {
            activity.showApps();
        }
    }
}
