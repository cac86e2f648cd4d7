package unnamed;

import android.view.View;
import android.widget.AdapterView;

public class ShadowSelectListener implements AdapterView.OnItemSelectedListener {
    public final TextShadowPanel chart;
    public final ColorSelectionHandler listener;

    public ShadowSelectListener(TextShadowPanel panel, ColorSelectionHandler handler) {
        this.chart = panel;
        this.listener = handler;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        TextShadowPanel.shadowColor = RequestQueueHolder.getColorList().get(i);
        this.chart.shadowTarget.setShadowLayer(TextShadowPanel.shadowRadius, TextShadowPanel.shadowDx, TextShadowPanel.shadowDy, TextShadowPanel.shadowColor);
        this.listener.onColorSelected(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
