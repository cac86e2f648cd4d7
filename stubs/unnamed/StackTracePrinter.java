// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import java.io.PrintWriter;

public final class StackTracePrinter {
    public static final StackTracePrinter INSTANCE = new StackTracePrinter();

    public void printStackTrace(Throwable t, PrintWriter writer) {
        t.printStackTrace(writer);
    }
}
