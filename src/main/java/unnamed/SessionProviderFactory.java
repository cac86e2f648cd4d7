/*
 * Builds a new SessionProvider on each get() from a context, a package name, HTTP info and prefs.
 * Three providers are cast to concrete classes, so other implementations throw ClassCastException.
 * The package name is read from the module field rather than through get().
 */
package unnamed;

public final class SessionProviderFactory implements ValueFactory<SessionProvider> {
    public final ValueProvider<ContextInfo> contextProvider;

    public final ValueProvider<String> idProvider;
    public final ValueProvider<HttpInfo> httpProvider;
    public final ValueProvider<PrefsInfo> prefsProvider;

    @Override
    public final SessionProvider get() {
        ContextInfo context = ((ContextInfoProvider) this.contextProvider).provide();
        String pkgName = ((PackageNameProvider) this.idProvider).module.packageName;
        HttpInfo http = this.httpProvider.get();
        PrefsInfo prefs = ((PrefsInfoProvider) this.prefsProvider).provide();
        return new SessionProvider(context, pkgName, http, prefs);
    }

    public SessionProviderFactory(ValueProvider<ContextInfo> context, ValueProvider<String> pkgFactory, ValueProvider<HttpInfo> httpFactory, ValueProvider<PrefsInfo> prefsFactory) {
        this.contextProvider = context;
        this.idProvider = pkgFactory;
        this.httpProvider = httpFactory;
        this.prefsProvider = prefsFactory;
    }
}
