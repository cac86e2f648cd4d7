/*
 * Builds a new Session on each get from five providers, passed in the order context, config, key,
 * token, store.
 */
package unnamed;

import android.content.Context;

public final class SessionFactory implements Supplier {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<SessionConfig> configProvider;
    public final ValueProvider<SessionKey> keyProvider;
    public final ValueProvider<SessionToken> tokenProvider;
    public final ValueProvider<SessionStore> storeProvider;

    @Override
    public final Object get() {
        // Four of the providers are cast to specific factory classes before use, so supplying any
        // other ValueProvider for them fails with ClassCastException when get runs. Only
        // storeProvider is used through the interface.
        return new Session(((ContextModule) this.contextProvider).create(), ((SessionConfigFactory) this.configProvider).create(), ((SessionKeyFactory) this.keyProvider).create(), ((SessionTokenFactory) this.tokenProvider).get(), this.storeProvider.get());
    }

    public SessionFactory(ValueProvider<Context> contextProvider, ValueProvider<SessionConfig> configProvider, ValueProvider<SessionKey> keyProvider, ValueProvider<SessionToken> tokenProvider, ValueProvider<SessionStore> storeProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.keyProvider = keyProvider;
        this.tokenProvider = tokenProvider;
        this.storeProvider = storeProvider;
    }
}
