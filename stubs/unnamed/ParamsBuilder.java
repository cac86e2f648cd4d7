// Stand-in for Google Mobile Ads SDK internals: only what the decompiled files use.
package unnamed;

public class ParamsBuilder {
    public Object primary;
    public Object secondary;
    public Object extra;
}
