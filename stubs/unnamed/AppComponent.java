// Stand-in for the ads SDK dependency-injection (Dagger) internals: only what the decompiled files use.
package unnamed;

public abstract class AppComponent extends AppComponentBase {
    public ValueProvider<Object> settingsProvider;
}
