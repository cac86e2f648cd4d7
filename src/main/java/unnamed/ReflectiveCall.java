/*
 * Calls the reflected static method with the environment's context. It records the boolean result
 * on the builder's SignalMessage as flagValue, 1 for true and 0 for false, and sets bit 16 in
 * presenceBits to mark the field as present.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveCall extends ReflectionTask {
    public ReflectiveCall(TaskEnvironment environment, SignalBuilder signalBuilder, int index) {
        super(environment, "", "", signalBuilder, index, 76);
    }

    @Override
    public final void collect() throws IllegalAccessException, InvocationTargetException {
        int i;
        Method method = this.method;
        boolean booleanValue = ((Boolean) method.invoke((Object) null, new Object[]{environment.context})).booleanValue();
        LiteBuilder builder = this.builder;
        if (true == booleanValue) {
            i = 2;
        } else {
            i = 1;
        }
        // Copies the builder's instance before writing to it, if the instance is still shared.
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        SignalMessage message = (SignalMessage) builder.instance;
        message.flagValue = i - 1;
        message.presenceBits |= 16;
    }
}
