// Stand-in for GPUImage's saturation filter: 0 = grey, 1 = unchanged, 2 = twice as vivid.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.ColorMatrix;

public class GPUImageSaturationFilter extends GPUImageFilter {
    private float saturation = 1;

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    @Override
    protected ColorMatrix matrix() {
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(saturation);
        return m;
    }
}
