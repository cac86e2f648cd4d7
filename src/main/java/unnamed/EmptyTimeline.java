/*
 * Describes a timeline holding nothing: window and period counts are both zero, so any index
 * passed to a lookup is out of range and throws.
 */
package unnamed;

/**
 * An empty {@link Timeline}.
 */
public final class EmptyTimeline extends Timeline {

  @Override
  public int getWindowCount() {
    return 0;
  }

  @Override
  public Window getWindow(int windowIndex, Window window, long defaultPositionMs) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public int getPeriodCount() {
    return 0;
  }

  @Override
  public Period getPeriod(int periodIndex, Period period, boolean setIds) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    // No period exists, so every uid is reported as not found.
    return -1;
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    throw new IndexOutOfBoundsException();
  }

}
