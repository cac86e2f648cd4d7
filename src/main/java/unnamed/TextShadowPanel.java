package unnamed;

import android.widget.TextView;

/** Shadow panel of the text tool; nothing in the app starts it. */
public class TextShadowPanel {
    /**
     * Static, so all instances share these values.
     */
    public static int shadowColor;
    public static float shadowRadius, shadowDx, shadowDy;
    public TextView shadowTarget;
}
