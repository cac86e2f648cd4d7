/*
 * Collects a per-package string signal by reflectively invoking the collector method with the
 * context. The result is cached per package name and stored, encoded, in the signal message. The
 * message value is first set to "E", so if the reflective call throws, that value stays in place.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class PackageSignatureTask extends ReflectiveSignalTask {

    public static final AtomicReferenceCache<String> valueCache = new AtomicReferenceCache<>();

    public final Context context;

    public PackageSignatureTask(ReflectionContext loader, SignalBuilder signalBuilder, int index, Context context) {
        super(loader, "Cm/m2hUfCdldkdMMT3yEm1sAGuFpKVfLQblDoR20XcK7ttTDkHIz3fwaKTv7az9S", "aEm/NgN//tNFhysboe/lIhu1ib9P4g8tTm8w79YCsSs=", signalBuilder, index, 29);
        this.context = context;
    }

    @Override
    public final void collectSignal() throws IllegalAccessException, InvocationTargetException {
        LiteMessageBuilder builder = this.messageBuilder;
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        SignalMessage.setValue((SignalMessage) builder.instance, "E");
        AtomicReference reference = valueCache.getReference(this.context.getPackageName());
        // computed once per package name
        if (((String) reference.get()) == null) {
            // The check is repeated under the reference's own lock, so concurrent tasks for the
            // same package invoke the collector once. A null result is not kept, so it is tried
            // again on the next call.
            synchronized (reference) {
                if (((String) reference.get()) == null) {
                    reference.set((String) this.collectorMethod.invoke(null, new Object[]{this.context}));
                }
            }
        }
        String str = (String) reference.get();
        synchronized (this.messageBuilder) {
            LiteMessageBuilder current = this.messageBuilder;
            String encoded = SignalUtil.encodeBytes(str.getBytes(), true);
            if (current.built) {
                current.copyOnWrite();
                current.built = false;
            }
            SignalMessage.setValue((SignalMessage) current.instance, encoded);
        }
    }
}
