/*
 * Callback that reports the list position of the colour the user selected.
 */
package unnamed;

public interface ColorSelectionCallback {
    void onColorSelected(int position);
}
