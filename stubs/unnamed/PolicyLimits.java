// Stand-in for protobuf-lite internals: only what the decompiled files use.
package unnamed;

public class PolicyLimits {
    public static final PolicyLimits DEFAULT_INSTANCE = new PolicyLimits();
}
