/*
 * Holds the name, package and icon address of one listed app, and turns a catalogue JSON response
 * into a list of them in array order.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** One app of the more-apps catalogue. */
public class AppItem {
    public String appName;
    public String packageName;
    public String iconUrl;

    public AppItem(String appName, String packageName, String iconUrl) {
        this.appName = appName;
        this.packageName = packageName;
        this.iconUrl = iconUrl;
    }

    /** Reads the catalogue answer {"data":[{"app_name","package_name","icon"}, ...]}. */
    public static ArrayList<AppItem> parseList(String json) throws JSONException {
        ArrayList<AppItem> items = new ArrayList<>();
        JSONArray data = new JSONObject(json).getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            JSONObject o = data.getJSONObject(i);
            // app_name and package_name are required, so a missing one throws JSONException and
            // the whole parse fails; a missing icon does not fail the parse.
            items.add(new AppItem(o.getString("app_name"), o.getString("package_name"), o.optString("icon")));
        }
        return items;
    }
}
