/*
 * Reports a Dynamite module's local and remote versions. The remote lookup takes a retry flag and
 * may throw DynamiteModule.LoadingException.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public interface RemoteVersionProvider {

  int getLocalVersion(final Context context, final String moduleId);

  int getRemoteVersion(final Context context, final String moduleId, final boolean retry)
      throws DynamiteModule.LoadingException;

}
