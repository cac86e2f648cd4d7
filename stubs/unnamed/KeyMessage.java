// Stand-in for Tink internals: only what the decompiled files use.
package unnamed;

public class KeyMessage {
    public KeyParams params;
}
