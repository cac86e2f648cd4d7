package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Splesh.ExitActivity;

public class ExitDialogListener implements Response.ErrorListener {
    public final ExitActivity activity;

    public ExitDialogListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
