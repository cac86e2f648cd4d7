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
        owner.zoomView.setOnTouchInterface(null);
        if (owner.isStretching) {
            owner.applyStretch(owner);
        } else {
            owner.isStretching = true;
            owner.stretchStep = Math.round(owner.regionHeight * 0.1f);
            if (owner.regionTop > owner.edgeMargin) {
                owner.topBitmap = Bitmap.createBitmap(owner.sourceBitmap, 0, owner.edgeMargin, owner.canvasView.getWidth(), owner.regionTop - owner.edgeMargin);
                owner.topImageView.setVisibility(View.VISIBLE);
            } else {
                owner.topBitmap = null;
                owner.topImageView.setVisibility(View.GONE);
            }
            owner.regionBitmap = Bitmap.createBitmap(owner.sourceBitmap, 0, owner.regionTop, owner.canvasView.getWidth(), owner.regionHeight);
            if ((owner.sourceBitmap.getHeight() - owner.regionTop) - owner.regionHeight - owner.edgeMargin > 0) {
                owner.bottomBitmap = Bitmap.createBitmap(owner.sourceBitmap, 0, owner.regionTop + owner.regionHeight, owner.canvasView.getWidth(), (owner.sourceBitmap.getHeight() - owner.regionTop) - owner.regionHeight - owner.edgeMargin);
                owner.bottomImageView.setVisibility(View.VISIBLE);
            } else {
                owner.bottomBitmap = null;
                owner.bottomImageView.setVisibility(View.GONE);
            }
            owner.stretchedBitmap = Bitmap.createBitmap(owner.sourceBitmap, 0, owner.regionTop, owner.canvasView.getWidth(), owner.regionHeight);
            owner.topImageView.setImageBitmap(owner.topBitmap);
            owner.regionImageView.setImageBitmap(owner.regionBitmap);
            owner.bottomImageView.setImageBitmap(owner.bottomBitmap);
            owner.stretchedEdgeMargin = owner.edgeMargin;
            owner.stretchedRegionHeight = owner.regionHeight;
            owner.stretchedRegionTop = owner.regionTop;
        }
        owner.canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        owner.regionOverlay.setVisibility(View.INVISIBLE);

        owner.previewLayout.setVisibility(View.VISIBLE);

        //--dragview front off
        owner.dragView.setVisibility(View.INVISIBLE);

        owner.previewLayout.requestLayout();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        owner.zoomView.setOnTouchInterface(owner);
        owner.canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        if (owner.topBitmap != null) {
            owner.canvas.drawBitmap(owner.topBitmap, 0.0f, (float) owner.stretchedEdgeMargin, null);
        }
        owner.canvas.drawBitmap(owner.stretchedBitmap, 0.0f, (float) owner.stretchedRegionTop, null);
        if (owner.bottomBitmap != null) {
            owner.canvas.drawBitmap(owner.bottomBitmap, 0.0f, (float) (owner.stretchedRegionTop + owner.stretchedRegionHeight), null);
        }
        if (owner.stretchedRegionTop == owner.regionTop && owner.stretchedRegionHeight == owner.regionHeight) {
            owner.isStretching = false;
            owner.progress = 0;
            if (owner.topBitmap != null) {
                owner.topBitmap.recycle();
            }
            owner.regionBitmap.recycle();
            owner.stretchedBitmap.recycle();
            if (owner.bottomBitmap != null) {
                owner.bottomBitmap.recycle();
            }
        } else {
            owner.applyStretch(owner);
            owner.regionOverlay.setTranslationY(owner.overlayOffsetY + (((float) owner.regionTop) * owner.zoomView.getCalculatedMinScale()) - ((float) owner.scrollOffset));
            ViewGroup.LayoutParams layoutParams = owner.regionFrame.getLayoutParams();
            layoutParams.height = (int) (((float) owner.regionHeight) * owner.zoomView.getCalculatedMinScale());
            owner.regionFrame.requestLayout();
        }

        //setting progress
        owner.stretchSeekBar.setProgress(owner.progress);
        owner.zoomView.invalidate();
        owner.dragView.setVisibility(View.VISIBLE);
        owner.regionOverlay.setVisibility(View.VISIBLE);
        owner.previewLayout.setVisibility(View.INVISIBLE);

    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        if(owner.isStretching) {
            int i2 = (owner.stretchStep * i) / 50;
            if ((i2 <= 0 && i2 * 2 + owner.regionHeight >= owner.minHalfHeight * 2) || owner.edgeMargin >= i2 && i2 > 0) {
                owner.stretchedEdgeMargin = owner.edgeMargin - i2;
                owner.stretchedRegionTop = owner.regionTop - i2;
                owner.stretchedRegionHeight = owner.regionHeight + (i2 * 2);
                owner.stretchedBitmap.recycle();
                owner.progress = i;
                owner.stretchedBitmap = null;
                if (owner.stretchedRegionHeight > 0) {
                    owner.stretchedBitmap = Bitmap.createScaledBitmap(owner.regionBitmap, owner.canvasView.getWidth(), owner.stretchedRegionHeight, true);
                }
                owner.regionImageView.setImageBitmap(owner.stretchedBitmap);
            }
        }
    }
}
