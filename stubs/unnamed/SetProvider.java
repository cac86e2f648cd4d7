// Stand-in for DI factories of the ads SDK: only what the library files of unnamed/ use.
package unnamed;

import java.util.Set;

public abstract class SetProvider {
    public abstract Set get();
}
