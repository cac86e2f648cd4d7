package unnamed;

import android.widget.EditText;

/** Text settings panel of the text tool; nothing in the app starts it. */
public class TextPanel {
    /**
     * Static, so all instances share one value.
     */
    public static int textOpacity;
    public EditText editText;
}
