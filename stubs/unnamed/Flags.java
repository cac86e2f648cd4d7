// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public final class Flags {
    public static ConfigValue<Boolean> alternateSignalSource;
    public static ConfigValue<Boolean> newRewardWebView;
}
