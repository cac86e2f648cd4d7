/*
 * Stretches a horizontal band of an image vertically from a SeekBar, keeping all working state on
 * the StretchEditor it is given. Starting a drag cuts the source bitmap into top, section and
 * bottom strips and shows them in a separate stretch layout. Each progress change rescales the
 * section strip and shifts the section and the top strip upward. Releasing draws the strips back
 * into the editor's canvas. If nothing changed, the strips are recycled; otherwise the listener
 * calls applyStretch and realigns the selection overlay. The stop callback uses strips that the
 * start callback created.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {


    public SeekBarListener(StretchEditor editor) {
        owner = editor;
    }

    public final StretchEditor owner;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Touch on the zoom view is off during the drag; onStopTrackingTouch turns it back on.
        owner.zoomView.setOnTouchInterface(null);
        if (owner.stretching) {
            // A drag that starts while a stretch is still pending calls applyStretch and reuses
            // the existing strips and current values instead of cutting new ones.
            owner.applyStretch(owner);
        } else {
            owner.stretching = true;
            // Each 50 units of progress move the section by this step, which is 10% of its height:
            // a 200 px section gives a step of 20.
            owner.stretchStep = Math.round(owner.sectionHeight * 0.1f);
            if (owner.sectionTop > owner.topOffset) {
                owner.topBitmap = Bitmap.createBitmap(owner.sourceBitmap, 0, owner.topOffset, owner.canvasView.getWidth(), owner.sectionTop - owner.topOffset);
                owner.topView.setVisibility(View.VISIBLE);
            } else {
                owner.topBitmap = null;
                owner.topView.setVisibility(View.GONE);
            }
            owner.sectionBitmap = Bitmap.createBitmap(owner.sourceBitmap, 0, owner.sectionTop, owner.canvasView.getWidth(), owner.sectionHeight);
            // Together the three strips cover rows topOffset to height minus topOffset. Example:
            // height 1000, topOffset 100, section at 300 with height 200 gives top 100 to 300,
            // section 300 to 500 and bottom 500 to 900.
            if ((owner.sourceBitmap.getHeight() - owner.sectionTop) - owner.sectionHeight - owner.topOffset > 0) {
                owner.bottomBitmap = Bitmap.createBitmap(owner.sourceBitmap, 0, owner.sectionTop + owner.sectionHeight, owner.canvasView.getWidth(), (owner.sourceBitmap.getHeight() - owner.sectionTop) - owner.sectionHeight - owner.topOffset);
                owner.bottomView.setVisibility(View.VISIBLE);
            } else {
                owner.bottomBitmap = null;
                owner.bottomView.setVisibility(View.GONE);
            }
            // scaledSectionBitmap is kept in its own field, so progress changes can recycle and
            // replace it while sectionBitmap stays the unscaled source for each rescale.
            owner.scaledSectionBitmap = Bitmap.createBitmap(owner.sourceBitmap, 0, owner.sectionTop, owner.canvasView.getWidth(), owner.sectionHeight);
            owner.topView.setImageBitmap(owner.topBitmap);
            owner.sectionView.setImageBitmap(owner.sectionBitmap);
            owner.bottomView.setImageBitmap(owner.bottomBitmap);
            // The current values start equal to the originals, so releasing without any accepted
            // progress change takes the unchanged branch in onStopTrackingTouch.
            owner.currentTopOffset = owner.topOffset;
            owner.currentSectionHeight = owner.sectionHeight;
            owner.currentSectionTop = owner.sectionTop;
        }
        // The canvas is cleared to transparent while the stretch layout shows the strips instead.
        owner.canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        owner.overlayLayout.setVisibility(View.INVISIBLE);

        owner.stretchLayout.setVisibility(View.VISIBLE);

        //--dragview front off
        owner.previewView.setVisibility(View.INVISIBLE);

        owner.stretchLayout.requestLayout();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        owner.zoomView.setOnTouchInterface(owner);
        owner.canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        // The strips are drawn into the canvas before the branch below, which may recycle them.
        if (owner.topBitmap != null) {
            owner.canvas.drawBitmap(owner.topBitmap, 0.0f, (float) owner.currentTopOffset, null);
        }
        owner.canvas.drawBitmap(owner.scaledSectionBitmap, 0.0f, (float) owner.currentSectionTop, null);
        if (owner.bottomBitmap != null) {
            owner.canvas.drawBitmap(owner.bottomBitmap, 0.0f, (float) (owner.currentSectionTop + owner.currentSectionHeight), null);
        }
        // Nothing moved, so stretching ends, progress resets to 0 and every strip bitmap is
        // recycled.
        if (owner.currentSectionTop == owner.sectionTop && owner.currentSectionHeight == owner.sectionHeight) {
            owner.stretching = false;
            owner.stretchProgress = 0;
            if (owner.topBitmap != null) {
                owner.topBitmap.recycle();
            }
            owner.sectionBitmap.recycle();
            owner.scaledSectionBitmap.recycle();
            if (owner.bottomBitmap != null) {
                owner.bottomBitmap.recycle();
            }
        } else {
            owner.applyStretch(owner);
            // The overlay is placed at the section top scaled by the zoom view's minimum scale,
            // plus overlayOffsetY, minus scrollOffsetY: offset 40, sectionTop 300, scale 0.5 and
            // scroll 20 give 40 + 150 - 20 = 170.
            owner.overlayLayout.setTranslationY(owner.overlayOffsetY + (((float) owner.sectionTop) * owner.zoomView.getCalculatedMinScale()) - ((float) owner.scrollOffsetY));
            ViewGroup.LayoutParams layoutParams = owner.selectionView.getLayoutParams();
            layoutParams.height = (int) (((float) owner.sectionHeight) * owner.zoomView.getCalculatedMinScale());
            owner.selectionView.requestLayout();
        }

        //setting progress
        owner.stretchSeekBar.setProgress(owner.stretchProgress);
        // The final state is shown again: the zoom view is redrawn, preview and overlay are
        // visible, and the stretch layout is hidden.
        owner.zoomView.invalidate();
        owner.previewView.setVisibility(View.VISIBLE);
        owner.overlayLayout.setVisibility(View.VISIBLE);
        owner.stretchLayout.setVisibility(View.INVISIBLE);

    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(owner.stretching) {
            // Integer division truncates toward zero: a step of 20 at progress 50 gives 20, but
            // progress 1 gives 0.
            int translation = (owner.stretchStep * progress) / 50;
            // A translation of zero or less is accepted only while the new height, sectionHeight +
            // 2t, stays at least 2 * minHeight. A positive translation is accepted only while it
            // is no larger than topOffset, so the top strip cannot move above row 0. Any other
            // progress value is ignored, and the last accepted state stays in place.
            if ((translation <= 0 && translation * 2 + owner.sectionHeight >= owner.minHeight * 2) || owner.topOffset >= translation && translation > 0) {
                owner.currentTopOffset = owner.topOffset - translation;
                owner.currentSectionTop = owner.sectionTop - translation;
                // The section grows by t on both sides: with t = 20, a 200 px section at 300
                // becomes 240 px at 280.
                owner.currentSectionHeight = owner.sectionHeight + (translation * 2);
                owner.scaledSectionBitmap.recycle();
                owner.stretchProgress = progress;
                owner.scaledSectionBitmap = null;
                if (owner.currentSectionHeight > 0) {
                    // The section is rescaled from the unscaled strip at the canvas width; a
                    // height of zero or less leaves the view with a null image.
                    owner.scaledSectionBitmap = Bitmap.createScaledBitmap(owner.sectionBitmap, owner.canvasView.getWidth(), owner.currentSectionHeight, true);
                }
                owner.sectionView.setImageBitmap(owner.scaledSectionBitmap);
            }
        }
    }
}
