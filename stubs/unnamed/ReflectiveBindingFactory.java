// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

public class ReflectiveBindingFactory {
    public abstract static class BoundField {
        public BoundField(String name, boolean serialize, boolean deserialize) {
        }
    }
}
