// Stand-in for Tink internals: only what the library files of unnamed/ use.
package unnamed;

public class PrimitiveGroup {
}
