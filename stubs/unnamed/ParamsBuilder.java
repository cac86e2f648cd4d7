// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public class ParamsBuilder {
    public Object primary;
    public Object secondary;
    public Object extra;
}
