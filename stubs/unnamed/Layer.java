// Stand-in for Lottie internals: only what the library files of unnamed/ use.
package unnamed;

public class Layer {
    public String toString(String prefix) {
        throw new UnsupportedOperationException();
    }
}
