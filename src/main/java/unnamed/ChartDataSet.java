/*
 * An immutable chart data set that holds a title, its entries and styling values, with defaults
 * filled in for a missing fill color, stroke color or text size. The constructor copies each input
 * entry into two lists: sourceItems keeps the entry type, and entries exposes the same objects as
 * chart items through getEntries.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class ChartDataSet extends ChartSource {
    public static final int DEFAULT_BLUE;
    public static final int DEFAULT_FILL_COLOR;
    public static final int DEFAULT_GRAY;
    public static final int DEFAULT_STROKE_COLOR;
    public final int cornerRadius;
    public final List<ChartItem> entries;
    public final int fillColor;
    public final int padding;
    public final List<ChartEntry> sourceItems;
    public final int strokeColor;
    public final String title;
    public final int textSize;

    static {
        // Gray is both the default fill color and the default gray; blue is both the default
        // stroke color and the default blue.
        int color = Color.rgb(204, 204, 204);
        DEFAULT_GRAY = color;
        DEFAULT_FILL_COLOR = color;
        color = Color.rgb(12, 174, 206);
        DEFAULT_BLUE = color;
        DEFAULT_STROKE_COLOR = color;
    }

    public ChartDataSet(String title, List<ChartEntry> items, Integer fillColor, Integer strokeColor, Integer textSize, int cornerRadius, int padding, boolean flag) {
        this.sourceItems = new ArrayList<ChartEntry>();
        this.entries = new ArrayList<ChartItem>();
        this.title = title;

        // The item list must not be null; an empty list leaves both lists empty. Both lists are
        // new, so later changes to the caller's list are not seen here.
        for (int index = 0; index < items.size(); ++index) {
            ChartEntry item = items.get(index);
            this.sourceItems.add(item);
            this.entries.add(item);
        }

        int value;
        // A null fill color falls back to the gray default.
        if (fillColor != null) {
            value = fillColor;
        } else {
            value = DEFAULT_FILL_COLOR;
        }

        this.fillColor = value;
        // A null stroke color falls back to the blue default.
        if (strokeColor != null) {
            value = strokeColor;
        } else {
            value = DEFAULT_STROKE_COLOR;
        }

        this.strokeColor = value;
        // A null text size falls back to 12.
        if (textSize != null) {
            value = textSize;
        } else {
            value = 12;
        }

        this.textSize = value;
        this.cornerRadius = cornerRadius;
        this.padding = padding;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public List<ChartItem> getEntries() {
        return this.entries;
    }
}
