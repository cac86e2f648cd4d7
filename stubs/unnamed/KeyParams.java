// Stand-in for Tink internals: only what the library files of unnamed/ use.
package unnamed;

public class KeyParams {
    public static final KeyParams defaultInstance = new KeyParams();
    public static final KeyParams DEFAULT_INSTANCE = defaultInstance;
    public int hashType;
}
