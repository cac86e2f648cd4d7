/*
 * A JsonElement with no content, shared as INSTANCE. Every EmptyMarker equals every other, and all
 * of them share the class's hash code.
 */
package unnamed;

public final class EmptyMarker extends JsonElement {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    @Deprecated
    public EmptyMarker() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyMarker);
    }

    @Override
    public int hashCode() {
        return EmptyMarker.class.hashCode();
    }
}
