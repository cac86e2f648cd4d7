package unnamed;

import body.shape.editor.slimbodyeditor.bodyphotoeditor.bodyshapeeditorforwomen.New_Splesh.ExitActivity;

public class ExitDialogListener implements PromptDialog.Listener {
    public final ExitActivity activity;

    public ExitDialogListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed(DialogEvent dialog) {

    }
}
