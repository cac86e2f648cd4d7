// Stand-in for the ads SDK dependency-injection (Dagger) internals: only what the decompiled files use.
package unnamed;

public class ComponentSlot {
    public ComponentHolder current;
}
