/*
 * Supplies a newly constructed StateHolder on every get call.
 */
package unnamed;

public final class StateHolderFactory implements Supplier {
    @Override
    public final Object get() {
        return new StateHolder();
    }
}
