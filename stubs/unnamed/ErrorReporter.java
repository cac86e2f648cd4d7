// Stand-in for Google Mobile Ads SDK internals: only what the decompiled files use.
package unnamed;

public interface ErrorReporter {
    void report(int code);

    void report(int code, long value, Throwable error);
}
