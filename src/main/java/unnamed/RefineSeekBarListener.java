/*
 * Turns the seek bar's progress into the MeshWarpEditor's brushRadius; the start and stop
 * callbacks do nothing.
 */
package unnamed;

import android.widget.SeekBar;

/**
 * Sets the refine brush size: progress 0..100 gives 1..11 cell widths (50, the start, gives 6).
 */
public class RefineSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MeshWarpEditor editor;

    public RefineSeekBarListener(MeshWarpEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Dividing by 10f keeps the fraction: progress 25 with cellWidth 20 gives 20 * 3.5 = 70.
        editor.brushRadius = (int) (editor.cellWidth * (1 + progress / 10f));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
