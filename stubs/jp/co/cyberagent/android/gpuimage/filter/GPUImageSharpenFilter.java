// Stand-in for GPUImage's sharpen filter: each channel gains sharpness times its difference from its four neighbours (0 = unchanged).
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

public class GPUImageSharpenFilter extends GPUImageFilter {
    private float sharpness;

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }

    /**
     * Sharpens on the CPU, one pixel at a time and clamping at the image edges; the GPUImage
     * library runs this filter as an OpenGL shader on the GPU.
     */
    @Override
    public Bitmap apply(Bitmap source) {
        int w = source.getWidth(), h = source.getHeight();
        int[] in = new int[w * h], out = new int[w * h];
        source.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x, c = in[i], r = c & 0xFF000000;
                int[] near = {in[y > 0 ? i - w : i], in[y < h - 1 ? i + w : i], in[x > 0 ? i - 1 : i], in[x < w - 1 ? i + 1 : i]};
                for (int s = 0; s < 24; s += 8) {
                    float v = ((c >> s) & 255) * (1 + 4 * sharpness);
                    for (int n : near) {
                        v -= ((n >> s) & 255) * sharpness;
                    }
                    r |= Math.max(0, Math.min(255, Math.round(v))) << s;
                }
                out[i] = r;
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }
}
