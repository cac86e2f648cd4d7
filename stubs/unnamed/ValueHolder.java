// Stand-in for DI factories of the ads SDK: only what the decompiled files use.
package unnamed;

public class ValueHolder {
    public Object value;
}
