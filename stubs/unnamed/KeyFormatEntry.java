// Stand-in for Tink internals: only what the library files of unnamed/ use.
package unnamed;

public final class KeyFormatEntry<F> {
    public final F format;
    public final int tagSize;

    public KeyFormatEntry(F format, int tagSize) {
        this.format = format;
        this.tagSize = tagSize;
    }
}
