// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public final class UrlFlags {
    public static ConfigValue<Boolean> adHostsOnly;
    public static ConfigValue<String> placeholder;
    public static ConfigValue<String> queryParam;
}
