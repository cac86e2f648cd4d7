/*
 * Collects an identifier into the shared signals, either by invoking the reflected method with the
 * context or through the advertising ID client. Each path writes under a lock on the signals
 * object.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Collects an identifier through a reflected method or through the advertising ID client. */
public final class IdentifierFetchTask extends ReflectedSignalTask {

  public IdentifierFetchTask(CollectionConfig config, SignalsBuilder p, int pid) {
    // Both reflected name strings are empty, and the fixed id 24 goes to the base task.
    super(config, "", "", p, pid, 24);
  }

  @Override
  public final void collect() throws IllegalAccessException, InvocationTargetException {
    // Without the advertising client, the reflected static method is called with the context, and
    // its string result becomes the identifier.
    if (!config.useAdvertisingClient) {
      synchronized (signals) {
        String packageName = (String) method.invoke(null, config.context);
        signals.setIdentifier(packageName);
        return;
      }
    }

    fetchIdentifier();
  }

  @Override
  public final Void executeChecked() throws Exception {
    // The default collection runs the base task; otherwise the advertising client is tried only
    // when that option is on.
    if (config.useDefaultCollection) {
      super.executeChecked();
      return null;
    }

    if (config.useAdvertisingClient) {
      fetchIdentifier();
    }
    return null;
  }

  public final void fetchIdentifier() {
    AdIdClient advertisingIdClient = null;
    if (config.advertisingClientEnabled) {
      if (config.advertisingClient != null) {
        advertisingIdClient = config.advertisingClient;
      } else {
        // No ready client yet, so the code waits on the pending setup future and then reads
        // whatever client the config holds.
        Future future = config.advertisingClientFuture;
        if (future != null) {
          // Waits up to two seconds for the pending client setup.
          try {
            future.get(2000L, TimeUnit.MILLISECONDS);
            // The future is cleared after a successful wait so later calls use the client
            // directly.
            config.advertisingClientFuture = null;
          } catch (InterruptedException | ExecutionException e) {
          } catch (TimeoutException e1) {
            config.advertisingClientFuture.cancel(true);
          }
        }
        advertisingIdClient = config.advertisingClient;
      }
    }
    // A disabled or still-missing client ends collection without setting anything.
    if (advertisingIdClient == null) {
      return;
    }
    try {
      AdIdClient.Info info = advertisingIdClient.fetchInfo();
      String id = IdentifierFormat.normalize(info.id);
      // Identifier, tracking flag and collected mark are written only when normalization yields a
      // non-null id. An I/O failure returns silently.
      if (id != null) {
        synchronized (signals) {
          signals.setIdentifier(id);
          signals.setIdentifierFlag(info.trackingLimited);
          signals.markIdentifierCollected();
        }
      }
      return;
    } catch (IOException e) {
      return;
    }
  }

  @Override
  public final Object call() throws Exception {
    if (config.useDefaultCollection) {
      super.executeChecked();
    } else if (config.useAdvertisingClient) {
      fetchIdentifier();
    }
    return null;
  }
}
