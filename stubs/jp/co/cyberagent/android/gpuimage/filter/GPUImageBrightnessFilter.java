// Stand-in for GPUImage's brightness filter: adds brightness (-1..1, 0 = unchanged) to each channel.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.ColorMatrix;

public class GPUImageBrightnessFilter extends GPUImageFilter {
    private float brightness;

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    protected ColorMatrix matrix() {
        return scale(1, brightness * 255);
    }
}
