// Stand-in for GPUImage's contrast filter: stretches each channel about mid-grey by contrast (1 = unchanged).
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.ColorMatrix;

public class GPUImageContrastFilter extends GPUImageFilter {
    private float contrast = 1;

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    @Override
    protected ColorMatrix matrix() {
        return scale(contrast, 127.5f * (1 - contrast));
    }
}
