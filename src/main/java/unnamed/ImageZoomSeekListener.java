/*
 * Drives the stretch tool of StretchEditor from a seek bar. Touching the bar starts a session: the
 * source image is cut into a top strip, the selected section and a bottom strip, each shown in its
 * own view while the canvas is cleared. Moving the bar rescales only the section, growing its
 * height by twice the translation and moving its top up by the translation, so its centre stays
 * put. Releasing the bar draws the pieces back onto the canvas. If the section changed,
 * StretchEditor.applyStretch commits it; otherwise the session ends and its bitmaps are recycled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

/**
 * Listener for the stretch effect of {@link StretchEditor}
 */
public class ImageZoomSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final StretchEditor owner;

    public ImageZoomSeekListener(StretchEditor view){
        owner = view;
    }

    @Override
    public void onProgressChanged(SeekBar seek, final int progress, boolean fromUser) {
        if (owner.stretching) {
            // Progress maps linearly to pixels. With a 400 px section (step 40), progress 25 gives
            // 40 * 25 / 50 = 20 px, and integer division truncates the result.
            final int translation = owner.stretchStep * progress/50;

            // Two kinds of move are accepted. A shrink (translation <= 0) must keep the new height
            // at least twice minHeight; e.g. height 400 and minHeight 100 accept -100 (200 >= 200)
            // but refuse -101. A growth must not exceed topOffset. Any other move leaves the
            // preview unchanged.
            if (!((translation<=0 && translation*2+owner.sectionHeight>=owner.minHeight*2)||(owner.topOffset>=translation && translation>0)))
                return;

            owner.currentTopOffset = owner.topOffset - translation;
            owner.currentSectionTop = owner.sectionTop - translation;
            owner.currentSectionHeight = owner.sectionHeight + 2*translation;

            // The previous scaled section is released before a new one is made.
            owner.scaledSectionBitmap.recycle();

            owner.stretchProgress = progress;

            owner.scaledSectionBitmap = null;
            // A zero or negative height leaves no bitmap, and the section view is then cleared.
            if (owner.currentSectionHeight > 0)
                owner.scaledSectionBitmap = Bitmap.createScaledBitmap(owner.sectionBitmap, owner.canvasView.getWidth(), owner.currentSectionHeight, true);

            owner.sectionView.setImageBitmap(owner.scaledSectionBitmap);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Touch panning and zooming are switched off while the bar is dragged and restored on
        // release.
        owner.zoomView.setOnTouchInterface(null);

        // Only the first touch of a session cuts the bitmaps and records the step size.
        if (!owner.stretching) {
            owner.stretching = true;
            // A 400 px section gives a 40 px step, so progress 50 moves the section by one full
            // step.
            owner.stretchStep = Math.round(owner.sectionHeight * 0.1f);

            // The top strip spans from topOffset down to sectionTop. When the section starts at
            // topOffset there is no strip and its view is hidden.
            if (owner.sectionTop > owner.topOffset) {
                owner.topBitmap = Bitmap.createBitmap(owner.sourceBitmap, 0, owner.topOffset, owner.canvasView.getWidth(), owner.sectionTop - owner.topOffset);
                owner.topView.setVisibility(View.VISIBLE);
            } else {
                owner.topBitmap = null;
                owner.topView.setVisibility(View.GONE);
            }

            // The cut uses the full canvas width, which must fit within the source bitmap or
            // createBitmap throws.
            owner.sectionBitmap = Bitmap.createBitmap(owner.sourceBitmap, 0, owner.sectionTop, owner.canvasView.getWidth(), owner.sectionHeight);

            // The bottom strip's height is source height minus section end minus topOffset. E.g.
            // height 1000, sectionTop 300, section 400 and topOffset 100 give 200 px starting at y
            // 700.
            if ((owner.sourceBitmap.getHeight() - owner.sectionTop - owner.sectionHeight - owner.topOffset) > 0) {
                owner.bottomBitmap = Bitmap.createBitmap(owner.sourceBitmap, 0, owner.sectionTop + owner.sectionHeight, owner.canvasView.getWidth(), owner.sourceBitmap.getHeight() - owner.sectionTop - owner.sectionHeight - owner.topOffset);
                owner.bottomView.setVisibility(View.VISIBLE);
            } else {
                owner.bottomBitmap = null;
                owner.bottomView.setVisibility(View.GONE);
            }

            // A second copy of the section serves as the scaled bitmap. This gives
            // onProgressChanged something to recycle and onStopTrackingTouch something to draw,
            // even if the bar never moves.
            owner.scaledSectionBitmap = Bitmap.createBitmap(owner.sourceBitmap, 0, owner.sectionTop, owner.canvasView.getWidth(), owner.sectionHeight);

            owner.topView.setImageBitmap(owner.topBitmap);
            owner.sectionView.setImageBitmap(owner.sectionBitmap);
            owner.bottomView.setImageBitmap(owner.bottomBitmap);

            //We put old coordinates back
            owner.currentTopOffset = owner.topOffset;
            owner.currentSectionHeight = owner.sectionHeight;
            owner.currentSectionTop = owner.sectionTop;
        } else {
            // A touch that arrives while a stretch is still pending commits that stretch first.
            StretchEditor.applyStretch(owner);
        }

        // The canvas is cleared so that only the three separate views show the image while
        // dragging.
        owner.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        owner.overlayLayout.setVisibility(View.INVISIBLE);
        owner.stretchLayout.setVisibility(View.VISIBLE);
        owner.previewView.setVisibility(View.INVISIBLE);
        owner.stretchLayout.requestLayout();
    }


    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        owner.zoomView.setOnTouchInterface(owner);

        // Redraws the pieces at their current positions. The top strip moves up and the bottom
        // strip down by the translation, framing the rescaled section.
        owner.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        if (owner.topBitmap!=null)
            owner.canvas.drawBitmap(owner.topBitmap, 0, owner.currentTopOffset, null);

        owner.canvas.drawBitmap(owner.scaledSectionBitmap, 0, owner.currentSectionTop, null);

        if (owner.bottomBitmap!=null)
            owner.canvas.drawBitmap(owner.bottomBitmap, 0, owner.currentSectionTop+owner.currentSectionHeight, null);

        // A changed section keeps the session open. applyStretch commits it, and the selection
        // overlay is then placed and sized from the section values in view units.
        if (owner.currentSectionTop!=owner.sectionTop || owner.currentSectionHeight!=owner.sectionHeight) {
            StretchEditor.applyStretch(owner);
            ViewGroup overlay = owner.overlayLayout;
            // Image rows become view offsets through the zoom view's minimum scale, plus the
            // overlay offset, minus the scroll. E.g. scale 0.5, sectionTop 300, offset 20 and
            // scroll 0 give 170.
            overlay.setTranslationY(owner.zoomView.getCalculatedMinScale() * owner.sectionTop + owner.overlayOffsetY - owner.scrollOffsetY);
            ViewGroup.LayoutParams layoutParams = owner.selectionView.getLayoutParams();
            layoutParams.height = (int) (owner.zoomView.getCalculatedMinScale() * owner.sectionHeight);
            owner.selectionView.requestLayout();
        } else {
            // With no net change the session ends, progress returns to 0, and the bitmaps cut for
            // it are recycled.
            owner.stretching = false;
            owner.stretchProgress = 0;

            if (owner.topBitmap!=null)
                owner.topBitmap.recycle();
            owner.sectionBitmap.recycle();
            owner.scaledSectionBitmap.recycle();
            if (owner.bottomBitmap!=null)
                owner.bottomBitmap.recycle();
        }
        
        // Puts the bar back at the stored progress, which is 0 whenever the session just ended.
        owner.stretchSeekBar.setProgress(owner.stretchProgress);

        owner.zoomView.invalidate();
        owner.previewView.setVisibility(View.VISIBLE);
        owner.overlayLayout.setVisibility(View.VISIBLE);
        owner.stretchLayout.setVisibility(View.INVISIBLE);
    }

}
