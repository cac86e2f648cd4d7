/*
 * Reacts to seek bar moves by storing the opacity in a static field, showing the number and
 * applying it as background alpha on the preview.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

public class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final OpacityPanel owner;
    public final TextView valueLabel;

    public OpacitySeekListener(OpacityPanel owner, TextView valueLabel) {
        this.owner = owner;
        this.valueLabel = valueLabel;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The value is shared by all panels through a static field.
        OpacityPanel.opacity = progress;
        valueLabel.setText(String.valueOf(progress)); // Display the opacity value
        // Progress is scaled to 0–255: a progress of 50 gives round(127.5) = 128.
        owner.previewView.getBackground().setAlpha(Math.round((progress / 100.0f) * 255));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
