// Stand-in for Gson internals: only what the library files of unnamed/ use.
package unnamed;

public final class TypeAdapters {
    /**
     * Null here; Gson's TypeAdapters holds a ready adapter for JsonElement.
     */
    public static ValueAdapter<JsonElement> JSON_ELEMENT;
}
