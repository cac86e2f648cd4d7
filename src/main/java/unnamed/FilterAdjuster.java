/*
 * Wraps a GPUImage filter in a one-method Adjuster, picked by the filter's runtime type. Each
 * lambda converts slider progress with range and passes the result to that filter's setter. The
 * chosen lambda captures the filter, so adjusting changes that same filter instance.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

/**
 * Maps a slider's 0..100 onto a filter's range, 50 being the filter's neutral value: brightness
 * -1..1, contrast 0..2, saturation 0..2, sharpness -4..4. Null adjuster for other filters.
 */
public class FilterAdjuster {
    public final Adjuster adjuster;

    public FilterAdjuster(GPUImageFilter filter) {
        if (filter instanceof GPUImageBrightnessFilter) {
            adjuster = p -> ((GPUImageBrightnessFilter) filter).setBrightness(range(p, -1, 1));
        } else if (filter instanceof GPUImageContrastFilter) {
            adjuster = p -> ((GPUImageContrastFilter) filter).setContrast(range(p, 0, 2));
        } else if (filter instanceof GPUImageSaturationFilter) {
            adjuster = p -> ((GPUImageSaturationFilter) filter).setSaturation(range(p, 0, 2));
        } else if (filter instanceof GPUImageSharpenFilter) {
            adjuster = p -> ((GPUImageSharpenFilter) filter).setSharpness(range(p, -4, 4));
        } else {
            adjuster = null;
        }
    }

    /**
     * Linear map with no clamping. For example, progress 75 on sharpness (-4..4) gives -4 + 8 * 75
     * / 100 = 2. Progress 0 gives start and progress 100 gives end. Values outside 0..100
     * extrapolate past the range.
     */
    static float range(int progress, float start, float end) {
        return start + (end - start) * progress / 100f;
    }

    public interface Adjuster {
        void adjust(int progress);
    }
}
