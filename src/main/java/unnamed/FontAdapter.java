package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Font list adapter of the text tool; nothing in the app starts it. */
public abstract class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds a String, not an index; compare it with equals.
     */
    public String selectedPosition;
}
