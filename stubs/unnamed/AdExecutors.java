// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public final class AdExecutors {
    public static ListeningExecutor BACKGROUND;
    public static ListeningExecutor background;
    public static ListeningExecutor uiExecutor;
}
