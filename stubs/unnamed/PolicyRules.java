// Stand-in for protobuf-lite internals: only what the decompiled files use.
package unnamed;

public class PolicyRules {
    public static final PolicyRules DEFAULT_INSTANCE = new PolicyRules();
}
