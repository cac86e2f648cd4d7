// Stand-in for Google Mobile Ads SDK internals: only what the decompiled files use.
package unnamed;

public final class Flags {
    public static ConfigValue<Boolean> alternateSignalSource;
    public static ConfigValue<Boolean> newRewardWebView;
}
