package unnamed;

import android.widget.EditText;

/** Text overlay editor of the text tool; nothing in the app starts it. */
public class TextOverlayEditor {
    /**
     * Static, so all instances share these values.
     */
    public static int colorStyle, textColor, textOpacity;
    public EditText textInput;
}
