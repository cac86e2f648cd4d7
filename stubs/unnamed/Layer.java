// Stand-in for Lottie internals: only what the decompiled files use.
package unnamed;

public class Layer {
    public String toString(String prefix) {
        throw new UnsupportedOperationException();
    }
}
