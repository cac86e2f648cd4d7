/*
 * Applies a color picked from a spinner to the text overlay editor. It stores the color in the
 * editor's static text color and recolors the input's text and hint at the current opacity. It
 * then passes the chosen position to the selection callback.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * This listener updates text color in {@link TextOverlayEditor} and calls color change in {@link ColorSelectionCallback}
 */
public class ColorSpinnerListener implements AdapterView.OnItemSelectedListener {
	public final TextOverlayEditor owner;
	public final ColorSelectionCallback listener;

	public ColorSpinnerListener(TextOverlayEditor view, ColorSelectionCallback callback) {
		owner = view;
		listener = callback;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
							   long id) {

		// Picking a plain color resets the shared color style to 0 before the new color is stored.
		TextOverlayEditor.colorStyle = 0;
		TextOverlayEditor.textColor = RequestQueueHolder.getColors().get(position);

		owner.textInput.setTextColor(RequestQueueHolder.getColors().get(position));
		// Opacity is a percentage scaled to an alpha byte, e.g. 50 gives round(127.5) = 128. This
		// must follow the line above, since it derives from the color just set.
		owner.textInput.setTextColor(owner.textInput.getTextColors().withAlpha(Math.round((float)TextOverlayEditor.textOpacity/100f*255f)));
		owner.textInput.setHintTextColor(RequestQueueHolder.getColors().get(position));
		owner.textInput.setHintTextColor(owner.textInput.getTextColors().withAlpha(Math.round(((float)TextOverlayEditor.textOpacity/100f*255f))));

		// The callback runs last, after the editor already shows the new color.
		listener.onColorSelected(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
