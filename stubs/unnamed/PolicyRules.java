// Stand-in for protobuf-lite internals: only what the library files of unnamed/ use.
package unnamed;

public class PolicyRules {
    public static final PolicyRules DEFAULT_INSTANCE = new PolicyRules();
}
