// Stand-in for the ads SDK dependency-injection (Dagger) internals: only what the decompiled files use.
package unnamed;

public class EngineConfigProvider {
    public EngineModule module;
}
