/*
 * Callback that receives a non-null Exception reported by its caller.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public interface ExceptionListener {
  void onException(@RecentlyNonNull Exception e);
}
