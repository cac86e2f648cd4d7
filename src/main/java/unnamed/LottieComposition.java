/*
 * Holds a parsed animation: its layers, precompositions, image and font assets, glyphs, markers,
 * bounds and frame range. It also collects the warnings gathered while loading. Duration is
 * derived from the frame range and frame rate, markers are found by name, and layers by id through
 * layerMap.
 */
package unnamed;

import android.graphics.Rect;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class LottieComposition {

  public final PerformanceTracker performanceTracker = new PerformanceTracker();
  public final HashSet<String> warnings = new HashSet<>();

  public Map<String, List<Layer>> precomps;
  public Map<String, ImageAsset> images;
  public Map<String, Font> fonts;
  public List<Marker> markers;
  public SparseArrayCompat<FontCharacter> characters;
  public LongSparseArray<Layer> layerMap;
  public List<Layer> layers;
  public Rect bounds;
  public float startFrame;
  public float endFrame;
  public float frameRate;
  public boolean performanceTrackingEnabled;
  public int layerCount = 0;

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void addWarning(String warning) {
    LottieLogger.warning(warning);
    // Every warning is logged, but the set keeps each distinct text only once.
    warnings.add(warning);
  }

  public float getDurationMs() {
    // Truncated to whole milliseconds by the long cast. Frames 0 to 90 at 30 fps give 3000 ms,
    // while 0 to 10 at 30 fps give 333 rather than 333.33.
    return (long) ((getDurationFrames() / frameRate) * 1000);
  }

  public float getDurationFrames() {
    return endFrame - startFrame;
  }

  @Nullable public Marker getMarker(String markerName) {
    markers.size();
    // Matching ignores case, and the first matching marker in list order wins; null means no
    // match.
    for (int i = 0; i < markers.size(); i++) {
      Marker marker = markers.get(i);
      // A marker name may end with a carriage return that is ignored here
      if (marker.name.equalsIgnoreCase(markerName)
          || (marker.name.endsWith("\r")
              && marker.name.substring(0, marker.name.length() - 1).equalsIgnoreCase(markerName))) {
        return marker;
      }
    }
    return null;
  }

  /**
   * Returns the layer with the given id.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public Layer getLayer(long id) {
    // Returns null for an id with no layer.
    return layerMap.get(id);
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("LottieComposition:\n");
    // Each top-level layer writes its own description with a tab indent.
    for (Layer layer : layers) {
      sb.append(layer.toString("\t"));
    }
    return sb.toString();
  }

}
