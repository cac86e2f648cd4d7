// Stand-in for Tink internals: only what the decompiled files use.
package unnamed;

public class PrimitiveGroup {
}
