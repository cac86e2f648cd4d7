// Stand-in for protobuf-lite internals: only what the library files of unnamed/ use.
package unnamed;

public class PolicyLimits {
    public static final PolicyLimits DEFAULT_INSTANCE = new PolicyLimits();
}
