// Stand-in for the Play services advertising-ID client: only what the library files of unnamed/ use.
package unnamed;

import java.io.IOException;

public class AdIdClient {
    public Info fetchInfo() throws IOException {
        throw new UnsupportedOperationException();
    }

    public static final class Info {
        public String id;
        public boolean trackingLimited;
    }
}
