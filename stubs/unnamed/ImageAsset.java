// Stand-in for Lottie internals: only what the library files of unnamed/ use.
package unnamed;

public class ImageAsset {
}
