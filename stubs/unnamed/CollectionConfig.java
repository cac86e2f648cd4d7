// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

import android.content.Context;
import java.util.concurrent.Future;

public class CollectionConfig {
    public boolean useAdvertisingClient;
    public boolean useDefaultCollection;
    public boolean advertisingClientEnabled;
    public Context context;
    public AdIdClient advertisingClient;
    public Future<?> advertisingClientFuture;
}
