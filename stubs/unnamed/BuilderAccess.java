// Stand-in for protobuf-lite internals: only what the library files of unnamed/ use.
package unnamed;

public final class BuilderAccess {
}
