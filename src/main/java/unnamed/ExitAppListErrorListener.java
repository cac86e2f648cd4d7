package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Splesh.ExitActivity;

/** A failed catalogue request leaves the exit screen as it is. */
public class ExitAppListErrorListener implements Response.ErrorListener {
    public final ExitActivity activity;

    public ExitAppListErrorListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
