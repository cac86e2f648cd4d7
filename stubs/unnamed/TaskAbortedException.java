// Stand-in for task/future plumbing of the ads SDK: only what the decompiled files use.
package unnamed;

public class TaskAbortedException extends Exception {
}
