// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public class AdContent {
    public String data;
    public String baseUrl;
}
