// Stand-in for Gson internals: only what the library files of unnamed/ use.
package unnamed;

public final class JsonPrimitive extends JsonElement {
}
