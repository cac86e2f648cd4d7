/*
 * Holds exactly one of two alternatives. Each constructor sets one field and leaves the other
 * null, so a reader checks which field is non-null.
 */
package unnamed;

public final class EitherResult {
    public final PrimitiveSet firstOption;
    public final PrimitiveWrapper secondOption;

    public EitherResult(PrimitiveSet primitiveSet) {
        this.firstOption = primitiveSet;
        this.secondOption = null;
    }

    public EitherResult(PrimitiveWrapper primitiveWrapper) {
        this.firstOption = null;
        this.secondOption = primitiveWrapper;
    }
}
