/*
 * A signal task that reads the current time through a reflective call and writes it into the
 * shared signals message. When a start time was given, it also writes the elapsed time and the
 * start time. All writes happen while holding the builder's lock.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class TimestampMetricsTask extends SignalTask {
    public final long startTime;

    public TimestampMetricsTask(SignalContext context, SignalsBuilder signals, long startTime, int index) {
        super(context, "", "", signals, index, 25);
        this.startTime = startTime;
    }

    @Override
    public final void collect() throws IllegalAccessException, InvocationTargetException {
        // The method is invoked with a null target, so it must be static and return a Long; a null
        // return would fail when unboxed.
        long now = (Long) this.method.invoke(null);
        synchronized (this.builder) {
            LiteBuilder builder = this.builder;
            // A builder whose message was already built is copied and marked unbuilt before each
            // write; the same check repeats before each of the three fields.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            SignalsMessage message = (SignalsMessage) builder.instance;
            // The presence bit is set along with each stored value.
            message.bitField1 |= 0x2000;
            message.currentTime = now;
            // A start time of zero means none was given, so the elapsed and start fields are
            // skipped.
            if (this.startTime != 0L) {
                LiteBuilder elapsedBuilder = this.builder;
                // For example, a start of 1000 and a now of 1500 give an elapsed value of 500.
                long elapsed = now - this.startTime;
                if (elapsedBuilder.isBuilt) {
                    elapsedBuilder.copyOnWrite();
                    elapsedBuilder.isBuilt = false;
                }
                SignalsMessage elapsedMessage = (SignalsMessage) elapsedBuilder.instance;
                elapsedMessage.bitField0 |= 0x10000;
                elapsedMessage.elapsedTime = elapsed;
                LiteBuilder startBuilder = this.builder;
                long start = this.startTime;
                if (startBuilder.isBuilt) {
                    startBuilder.copyOnWrite();
                    startBuilder.isBuilt = false;
                }
                SignalsMessage startMessage = (SignalsMessage) startBuilder.instance;
                startMessage.bitField0 |= 0x200000;
                startMessage.startTime = start;
            }

        }
    }
}
