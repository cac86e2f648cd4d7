// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

import java.util.LinkedHashMap;

public class OrderedMap extends LinkedHashMap<String, Object> {
}
