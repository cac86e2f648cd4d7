/*
 * Applies a seek bar's position as text opacity. It shows the number, records it in a static field
 * of the panel, and sets the alpha of the edit text's text and hint colors.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

public class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final TextPanel settings;
    public final TextView valueLabel;

    public AlphaSeekListener(TextPanel settings, TextView valueLabel) {
        this.settings = settings;
        this.valueLabel = valueLabel;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        valueLabel.setText(String.valueOf(progress));
        TextPanel.textOpacity = progress;
        // Maps progress 0–100 to alpha 0–255; for example, progress 40 gives round(0.4 × 255) =
        // 102.
        settings.editText.setTextColor(settings.editText.getTextColors().withAlpha(Math.round(progress / 100f * 255f)));
        settings.editText.setHintTextColor(settings.editText.getTextColors().withAlpha(Math.round(progress / 100f * 255f)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }
}
