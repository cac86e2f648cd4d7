// Stand-in for Gson internals: only what the library files of unnamed/ use.
package unnamed;

public class SupplierConfig {
}
