// Stand-in for Google Mobile Ads SDK internals: only what the decompiled files use.
package unnamed;

public class TaskOwner {
    public final Object lock = new Object();
    public TaskSession session;
}
