/*
 * Click listener for the creations list. It reads the tapped item from the adapter view, stores it
 * in a shared static field, and only then starts the share screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main.MyCreationActivity;
import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main.Share_Activity;

/** A tapped creation becomes the share screen's image (AdManager.savedImagePath) and opens it. */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final MyCreationActivity activity;

    public ItemClickListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes the adapter's items are path strings; any other item type throws
        // ClassCastException. The field must be set before startActivity so the path is in place
        // when the share screen starts.
        AdManager.savedImagePath = (String) parent.getItemAtPosition(position);
        activity.startActivity(new Intent(activity, Share_Activity.class));
    }
}
