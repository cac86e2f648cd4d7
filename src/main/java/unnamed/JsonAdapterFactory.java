/*
 * Builds a value adapter for types whose raw class carries a JsonAdapterBinding annotation. The
 * annotated class is instantiated through the constructor registry. The instance is then used
 * directly as an adapter, asked to create one if it is a factory, or wrapped in a tree adapter if
 * it is a serializer, a deserializer or both. A null-safe wrapper is added on top when the
 * annotation's nullSafe flag is set.
 */
package unnamed;

public final class JsonAdapterFactory implements ValueAdapterFactory {

    public final ConstructorRegistry constructorConstructor;

    public JsonAdapterFactory(ConstructorRegistry constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    public ValueAdapter<?> createAdapter(ConstructorRegistry registry, JsonMapper mapper, TypeDescriptor<?> type, JsonAdapterBinding binding) {
        ValueAdapter<?> adapter;
        // Construction goes through the registry, so the bound class must be one the registry can
        // construct.
        Object instance = registry.getConstructor(new TypeDescriptor<>(binding.value())).construct();
        if (instance instanceof ValueAdapter) {
            adapter = (ValueAdapter) instance;
        } else if (instance instanceof ValueAdapterFactory) {
            adapter = ((ValueAdapterFactory) instance).create(mapper, type);
        } else {
            boolean z = instance instanceof ValueSerializer;
            // Any other kind of instance is rejected with an IllegalArgumentException naming its
            // class and the target type.
            if (!z && !(instance instanceof ValueDeserializer)) {
                StringBuilder sb = new StringBuilder();
                sb.append("Invalid attempt to bind an instance of ");
                sb.append(instance.getClass().getName());
                sb.append(" as a @JsonAdapter for ");
                sb.append(type.toString());
                sb.append(". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
                throw new IllegalArgumentException(sb.toString());
            }
            ValueSerializer serializer = z ? (ValueSerializer) instance : null;
            ValueDeserializer deserializer = instance instanceof ValueDeserializer ? (ValueDeserializer) instance : null;
            adapter = new TreeValueAdapter<>(serializer, deserializer, mapper, type, null);
        }
        // A factory may return null; in that case no null-safe wrapper is applied and null is
        // returned.
        if (adapter != null && binding.nullSafe()) {
            adapter = new NullSafeValueAdapter(adapter);
        }
        return adapter;
    }

    @Override
    public <T> ValueAdapter<T> create(JsonMapper mapper, TypeDescriptor<T> type) {
        JsonAdapterBinding binding = (JsonAdapterBinding) type.rawType.getAnnotation(JsonAdapterBinding.class);
        // Types without the annotation get null, meaning this factory offers no adapter for them.
        if (binding == null) {
            return null;
        }
        return (ValueAdapter<T>) createAdapter(this.constructorConstructor, mapper, type, binding);
    }
}
