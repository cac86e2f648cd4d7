package unnamed;

/** The adjustments CBSSActivity offers, one slider each. */
public enum FilterType {
    /**
     * A new constant needs its own case in FilterTools.createFilter and in FilterAdjuster.
     */
    BRIGHTNESS, CONTRAST, SATURATION, SHARPEN
}
