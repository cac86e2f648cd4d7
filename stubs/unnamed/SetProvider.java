// Stand-in for DI factories of the ads SDK: only what the decompiled files use.
package unnamed;

import java.util.Set;

public abstract class SetProvider {
    public abstract Set get();
}
