package unnamed;

/**
 * StringBuilder shortcuts used for log lines, links and folder paths.
 */
public class TextBuilder {
    public static StringBuilder newBuilder(String text) {
        // A null text throws NullPointerException.
        return new StringBuilder(text);
    }

    public static StringBuilder joinToBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        // Appends into the given builder, so the caller's builder changes too.
        return builder.append(first).append(second).toString();
    }
}
