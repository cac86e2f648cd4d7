// Stand-in for Google Mobile Ads SDK internals: only what the library files of unnamed/ use.
package unnamed;

public final class NewEventDispatch implements ListenerCall<NewEventListener> {
    public NewEventDispatch(AdEventData event) {
    }

    @Override
    public void invoke(NewEventListener listener) {
        throw new UnsupportedOperationException();
    }
}
