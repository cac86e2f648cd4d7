// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

public class JsonMapper {
}
