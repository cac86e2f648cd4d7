package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.bumptech.glide.Glide;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Splesh.ExitActivity;

import org.json.JSONException;

/** Fills AdManager.pendingItems from the catalogue answer and shows the first four apps on the exit screen. */
public class AppListListener implements Response.Listener<String> {
    public final ExitActivity activity;

    public AppListListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            AdManager.pendingItems = AppItem.parseList(response);
        } catch (JSONException e) {
            Log.e("AppList", "bad list", e);
            return;
        }
        if (AdManager.pendingItems.size() < 4) {
            return;
        }
        ImageView[] icons = {activity.img1, activity.img2, activity.img3, activity.img4};
        TextView[] names = {activity.txt1, activity.txt2, activity.txt3, activity.txt4};
        for (int i = 0; i < 4; i++) {
            Glide.with(activity).load(AdManager.pendingItems.get(i).iconUrl).into(icons[i]);
            names[i].setText(AdManager.pendingItems.get(i).appName);
        }
        // A card the user closed stays hidden.
        if (!AdManager.isAdLoading) {
            activity.adsCard.setVisibility(View.VISIBLE);
        }
    }
}
