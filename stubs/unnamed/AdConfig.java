// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public class AdConfig {
    public AdContent content;
    public boolean immersive;
    public boolean hideControls;
    public int orientation;
    public String overlayUrl;
    public DebugSignalConfig debugSignals;
}
