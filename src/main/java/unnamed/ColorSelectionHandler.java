/*
 * Single-method contract that receives the position of the selected colour.
 */
package unnamed;

public interface ColorSelectionHandler {
    void onColorSelected(int position);
}
