// Stand-in for protobuf-lite internals: only what the decompiled files use.
package unnamed;

public interface BuilderMarker {
}
