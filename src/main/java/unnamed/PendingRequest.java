package unnamed;

/** A request waiting to be sent; nothing in the app starts it. */
public class PendingRequest<T> {
}
