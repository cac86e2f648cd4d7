/*
 * Initializes a mediation adapter: it sets the adapter's enabled state, then calls the wrapped
 * delegate's initialize with the context inside a remote object wrapper.
 */
package unnamed;

import android.content.Context;

public final class MobileAdsInitializer implements AdapterInitializer {
    public final AdapterHolder service;

    @Override
    public final void initialize(boolean enabled, Context context, AdLoadContext loadContext) {
        try {
            AdapterHolder holder = this.service;

            try {
                ((MediationAdapterWrapper) holder.adapter).setEnabled(enabled);
                MediationAdapterWrapper wrapper = (MediationAdapterWrapper) holder.adapter;
                try {
                    wrapper.delegate.initialize(new RemoteObjectWrapper<>(context));
                } catch (Throwable e) {
                    // Any throwable from the delegate becomes an adapter exception, which is then
                    // rewrapped as an initialization exception carrying the delegate's original
                    // throwable as its cause.
                    throw new AdapterException(e);
                }
            } catch (AdapterException e) {
                throw new InitializationException(e.getCause());
            }
        } catch (Throwable thrown) {
            // Whatever escapes, including the initialization exception, is rethrown unchanged, so
            // the interface method needs no throws clause.
            throw sneakyThrow(thrown);
        }

    }

    public MobileAdsInitializer(AdapterHolder service) {
        this.service = service;
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // return type only lets a caller write throw.
        throw (T) thrown;
    }
}
