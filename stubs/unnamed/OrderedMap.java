// Stand-in for Gson internals: only what the library files of unnamed/ use.
package unnamed;

import java.util.LinkedHashMap;

public class OrderedMap extends LinkedHashMap<String, Object> {
}
