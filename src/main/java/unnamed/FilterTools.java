/*
 * Factory that turns a FilterType into a new GPUImage filter. The context parameter is never read.
 */
package unnamed;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

public class FilterTools {
    /** A new filter of the type, at its neutral value. */
    public static GPUImageFilter createFilter(Context context, FilterType type) {
        switch (type) {
            case BRIGHTNESS:
                return new GPUImageBrightnessFilter();
            case CONTRAST:
                return new GPUImageContrastFilter();
            case SATURATION:
                return new GPUImageSaturationFilter();
            // SHARPEN and any other value reach the default branch and yield a sharpen filter. A
            // null type throws NullPointerException from the enum switch, before any branch runs.
            default:
                return new GPUImageSharpenFilter();
        }
    }
}
