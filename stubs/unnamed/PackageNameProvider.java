// Stand-in for DI factories of the ads SDK: only what the library files of unnamed/ use.
package unnamed;

import android.content.pm.ApplicationInfo;

public abstract class PackageNameProvider {
    public ApplicationInfo module;
}
