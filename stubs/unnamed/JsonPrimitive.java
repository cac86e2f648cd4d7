// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

public final class JsonPrimitive extends JsonElement {
}
