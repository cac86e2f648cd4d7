package unnamed;

import android.view.View;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.Main.MyCreationActivity;

/** The creations screen's back button: same as the back key. */
public class BackClickListener implements View.OnClickListener {
    public final MyCreationActivity activity;

    public BackClickListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Goes through onBackPressed, so this button and the back key always leave the screen the
        // same way.
        activity.onBackPressed();
    }
}
