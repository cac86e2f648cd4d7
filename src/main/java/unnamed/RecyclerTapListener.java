/*
 * Detects single taps on RecyclerView items and applies the tapped font. It looks up the typeface
 * for the item's position, marks that position as selected in the shared adapter, stores the
 * typeface in FontFragment's static field and sets it on the preview text. The tap handling runs
 * inside the intercept call, which never claims the gesture.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTapListener implements RecyclerView.OnItemTouchListener {

    public GestureDetector gestureDetector;
    public TapCallback listener;

    /**
     * Declares no methods. The listener must actually be a FontFragment.Listener, because its
     * fragment field is read through a cast.
     */
    public interface TapCallback {

    }

    public RecyclerTapListener(Context context, TapCallback listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
        View childView = view.findChildViewUnder(event.getX(), event.getY());
        // The detector returns true for a single tap once onSingleTapUp fires. Other
        // SimpleOnGestureListener callbacks return false by default, so scrolls and flings do
        // nothing here.
        if (childView != null && listener != null && gestureDetector.onTouchEvent(event)) {
            int position = view.getChildAdapterPosition(childView);
            FontFragment fontFragment = ((FontFragment.Listener) listener).fragment;
            Typeface typeface = fontFragment.fontProvider.getTypeface(fontFragment.fontNames.get(position));
            FontAdapter fontAdapter = FontFragment.adapter;
            // The adapter keeps the selected position as a String, e.g. "3" for the fourth item.
            fontAdapter.selectedPosition = String.valueOf(position);
            fontAdapter.notifyDataSetChanged();
            FontFragment.selectedTypeface = typeface;
            fontFragment.previewText.setTypeface(typeface);
        }
        // Returning false lets the RecyclerView go on handling scrolling itself.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
