// Stand-in for Tink internals: only what the decompiled files use.
package unnamed;

public class KeyWithHandle {
    public KeyWithHandle(KeyParams params, Primitive primitive) {
    }
}
