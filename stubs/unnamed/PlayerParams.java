// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public class PlayerParams {
    public PlayerParams(boolean allowSkip, boolean muted, boolean startsMuted, float volume, boolean allowSack, boolean immersive, boolean hideControls) {
    }
}
