// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

public final class TypeAdapters {
    public static ValueAdapter<JsonElement> JSON_ELEMENT;
}
