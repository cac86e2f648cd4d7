/*
 * Applies the colour chosen from a list as the text shadow colour, then tells a handler which
 * position was chosen.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public class ShadowSelectListener implements AdapterView.OnItemSelectedListener {
    public final TextShadowPanel panel;
    public final ColorSelectionHandler listener;

    public ShadowSelectListener(TextShadowPanel panel, ColorSelectionHandler handler) {
        this.panel = panel;
        this.listener = handler;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // shadowColor, the radius and the offsets are static on TextShadowPanel, so the choice is
        // shared by every panel. position must be a valid index into
        // RequestQueueHolder.getColorList().
        TextShadowPanel.shadowColor = RequestQueueHolder.getColorList().get(position);
        this.panel.shadowTarget.setShadowLayer(TextShadowPanel.shadowRadius, TextShadowPanel.shadowDx, TextShadowPanel.shadowDy, TextShadowPanel.shadowColor);
        this.listener.onColorSelected(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
