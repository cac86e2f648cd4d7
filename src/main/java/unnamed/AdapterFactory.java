package unnamed;

public interface AdapterFactory {
    <T> ValueAdapter<T> create(JsonMapper gson, TypeRef<T> couplingType);
}
