package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import java.util.List;

/** Font picker of the text tool; nothing in the app starts it. */
public class FontFragment {
    /**
     * Static, so the adapter and the chosen typeface are shared by all FontFragment instances.
     */
    public static FontAdapter adapter;
    public static Typeface selectedTypeface;
    public FontProvider fontProvider;
    public List<String> fontNames;
    public TextView previewText;

    public interface FontProvider {
        Typeface getTypeface(String name);
    }

    public static class Listener implements RecyclerTapListener.TapCallback {
        public FontFragment fragment;
    }
}
