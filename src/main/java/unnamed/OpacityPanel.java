package unnamed;

import android.view.View;

/** Opacity panel of the text tool; nothing in the app starts it. */
public class OpacityPanel {
    /**
     * Static, so every instance shares one value.
     */
    public static int opacity;
    public View previewView;
}
