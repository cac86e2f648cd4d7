package unnamed;

public class MathUtils {

    /** Returns base moved by fraction of the distance from start to end: base + (end - start) * fraction. */
    public static float interpolate(float end, float start, float fraction, float base) {
        // interpolate(10, 0, 0.5f, 3) is 3 + 10 * 0.5 = 8.
        return base + (end - start) * fraction;
    }
}
