/*
 * Records an elapsed-time value into a signals message. The start time is read from the clock at
 * construction. execute passes that start time to the reflected static method and stores the
 * returned long in the message. With a null clock, startTime stays 0 and execute does nothing.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class MetricsTask extends ReflectionTask {
    public final TimeSource clock;
    public long startTime;

    public MetricsTask(TaskContext callback, SignalsBuilder k, int tagId, TimeSource clock) {
        super(callback, "", "", k, tagId, 53);
        this.clock = clock;
        if (clock != null) {
            this.startTime = clock.now();
        }
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        if (this.clock != null) {
            LiteMessageBuilder builder = this.builder;
            long value = (Long) this.method.invoke(null, this.startTime);
            // Copy-on-write: the builder copies its message before the first change, then clears
            // needsCopy so later writes go to that copy.
            if (builder.needsCopy) {
                builder.copyMessage();
                builder.needsCopy = false;
            }
            SignalsMessage message = (SignalsMessage) builder.message;
            // Sets presence bit 16384 (1 << 14), which is paired here with elapsedValue.
            message.presenceBits |= 16384;
            message.elapsedValue = value;
        }
    }
}
