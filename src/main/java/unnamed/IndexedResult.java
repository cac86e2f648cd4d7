/*
 * A ResultBase that carries a single int code, fixed at construction.
 */
package unnamed;

public final class IndexedResult extends ResultBase {
    public final int code;

    public IndexedResult(int code) {
        this.code = code;
    }
}
