/*
 * Mutable box holding one pending request of any result type.
 */
package unnamed;

public class SharedRequestHolder {

    public PendingRequest<?> request;
}
