// Stand-in for Gson internals: only what the library files of unnamed/ use.
package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.annotations.Since;
import com.google.gson.annotations.Until;

import java.util.List;

/**
 * Each check throws here; Gson's Excluder answers from version, inner-class and strategy settings.
 */
public class Excluder {
    public int modifiers;
    public double version;
    public boolean serializeInnerClasses;
    public List<ExclusionStrategy> serializationStrategies;
    public List<ExclusionStrategy> deserializationStrategies;

    public boolean excludeClassChecks(Class<?> type) {
        throw new UnsupportedOperationException();
    }

    public boolean excludeClassInStrategy(Class<?> type, boolean serialize) {
        throw new UnsupportedOperationException();
    }

    public boolean isValidVersion(Since since, Until until) {
        throw new UnsupportedOperationException();
    }

    public boolean isInnerClass(Class<?> type) {
        throw new UnsupportedOperationException();
    }

    public boolean isAnonymousOrLocal(Class<?> type) {
        throw new UnsupportedOperationException();
    }
}
