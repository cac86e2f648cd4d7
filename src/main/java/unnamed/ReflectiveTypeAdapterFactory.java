/*
 * Gson type adapter factory that maps objects to JSON objects by reflection. create walks the
 * class from the requested type up to Object and binds every field that the excluder lets through
 * for either direction. For each such field it resolves the generic type, picks the JSON names and
 * adapter, and stores one binding per name in an ordered map. The resulting Adapter reads by
 * constructing an instance and setting fields by name, and writes each serialized field under its
 * primary name. A JSON name used twice within one class hierarchy is rejected with
 * IllegalArgumentException.
 */
package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;
import com.google.gson.annotations.Until;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;
    public final FieldNamingStrategy fieldNamingPolicy;
    /**
     * Makes each bound field accessible before reflection reads or writes it.
     */
    public final AccessibilityBridge reflectionAccessor = AccessibilityBridge.IMPLEMENTATION;
    public final Excluder excluder;
    public final JsonAdapterAnnotationTypeAdapterFactory jsonAnnotations;

    /**
     * Shared part of a binding: its JSON name and whether it is written and read. Adapter casts
     * each instance to FieldBinding, so only that subclass works there.
     */
    public static abstract class BoundField {

        public final String name;

        public final boolean deserialized;

        public final boolean serialized;

        public BoundField(String name, boolean serialized, boolean deserialized) {
            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }
    }

    /**
     * Adapter for one reflected type. read builds an instance through the constructor and assigns
     * matching fields, while write emits an object of the serialized fields.
     */
    public static final class Adapter<T> extends TypeAdapter<T> {

        /**
         * Keyed by JSON name. Alternate names map to bindings that are read but never written.
         */
        public final Map<String, BoundField> boundFields;

        public final ObjectConstructor<T> constructor;

        public Adapter(ObjectConstructor<T> constructor, Map<String, BoundField> boundFields) {
            this.constructor = constructor;
            this.boundFields = boundFields;
        }

        @Override
        public T read(JsonReader in) throws IOException {
            // A JSON null yields a null result without constructing an instance.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // The instance exists before any field is read, so fields absent from the JSON keep
            // whatever the constructor gave them.
            T instance = this.constructor.construct();
            try {
                in.beginObject();
                while (in.hasNext()) {
                    String name = in.nextName();
                    BoundField boundField = this.boundFields.get(name);
                    // Unknown names, and fields excluded from deserialization, are skipped
                    // together with their whole value.
                    if (boundField != null && boundField.deserialized) {
                        FieldBinding fieldBinding = (FieldBinding) boundField;
                        Object value = fieldBinding.typeAdapter.read(in);
                        // A JSON null is not assigned to a primitive field, since Field.set would
                        // reject it; the field keeps its constructed value.
                        if (value != null || !fieldBinding.isPrimitive) {
                            fieldBinding.field.set(instance, value);
                        }
                    } else {
                        in.skipValue();
                    }
                }
            } catch (IllegalAccessException e) {
                // Bound fields were made accessible in create, so an access failure is treated as
                // impossible.
                throw new AssertionError(e);
            } catch (IllegalStateException e2) {
                // An IllegalStateException from the reader means the JSON shape did not fit, e.g.
                // an array where an object was expected. It is reported as a JsonSyntaxException.
                throw new JsonSyntaxException(e2);
            }
            in.endObject();
            return instance;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            try {
                // Fields are written in binding order: the type's own fields first, then each
                // superclass's, upward.
                for (BoundField boundField : this.boundFields.values()) {
                    FieldBinding fieldBinding = (FieldBinding) boundField;
                    // A field whose value is the object itself is left out, which prevents endless
                    // recursion on a direct self-reference.
                    if (fieldBinding.serialized && fieldBinding.field.get(value) != value) {
                        String name = boundField.name;
                        out.name(name);
                        FieldBinding fieldBinding2 = (FieldBinding) boundField;
                        // A @JsonAdapter adapter writes the value directly. Otherwise the adapter
                        // is wrapped together with the Gson context and the declared field type.
                        Object obj = fieldBinding2.field.get(value);
                        (fieldBinding2.jsonAdapterPresent ? fieldBinding2.typeAdapter : new RuntimeTypeAdapterWrapper<>(fieldBinding2.context, fieldBinding2.typeAdapter, fieldBinding2.fieldType.getType())).write(out, obj);
                    }
                }
                out.endObject();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
    }

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor, FieldNamingStrategy fieldNamingPolicy, Excluder excluder, JsonAdapterAnnotationTypeAdapterFactory jsonAnnotations) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.excluder = excluder;
        this.jsonAnnotations = jsonAnnotations;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson context, TypeToken<T> typeToken) {
        TypeToken current = typeToken;
        Class raw = typeToken.getRawType();
        // Primitive types are not assignable to Object, so null is returned and other factories
        // handle them.
        if (!Object.class.isAssignableFrom(raw)) {
            return null;
        }
        ObjectConstructor constructor = this.constructorConstructor.get(typeToken);
        // The LinkedHashMap preserves binding order, and with it the order of fields in the
        // output.
        HashMap boundFields = new LinkedHashMap<>();
        // For an interface no fields are bound, and the adapter gets an empty map.
        if (!raw.isInterface()) {
            Type declaredType = typeToken.getType();
            // Walk up the class hierarchy until Object
            for (; raw != Object.class; raw = current.getRawType()) {
                for (Field field : raw.getDeclaredFields()) {
                    // Each field is tested once per direction because exclusion strategies can
                    // differ between them. A field kept for either direction is bound.
                    boolean serialize = excludeField(field, true);
                    boolean deserialize = excludeField(field, false);
                    if (serialize || deserialize) {
                        // Access is forced only for fields that are actually bound.
                        this.reflectionAccessor.makeAccessible(field);
                        // Resolves the field's generic type against the type being walked. E.g. a
                        // List<T> field in Base<T>, reached from Sub extends Base<String>, becomes
                        // List<String>.
                        Type fieldType = $Gson$Types.resolve(current.getType(), raw, field.getGenericType());
                        SerializedName annotation = field.getAnnotation(SerializedName.class);
                        List names;
                        // Without @SerializedName, the naming strategy derives the single JSON
                        // name from the field.
                        if (annotation == null) {
                            names = Collections.singletonList(this.fieldNamingPolicy.translateName(field));
                        } else {
                            String value = annotation.value();
                            String[] alternates = annotation.alternate();
                            // E.g. @SerializedName(value = "id", alternate = {"key"}) gives the
                            // names [id, key], with only id used when writing.
                            if (alternates.length == 0) {
                                names = Collections.singletonList(value);
                            } else {
                                int capacity = alternates.length + 1;
                                ArrayList list = new ArrayList<>(capacity);
                                list.add(value);
                                for (String alternate : alternates) {
                                    list.add(alternate);
                                }
                                names = list;
                            }
                        }
                        int size = names.size();
                        BoundField previous = null;
                        for (int i = 0; i < size; i++) {
                            String name = (String) names.get(i);
                            // Alternate names are only used for deserialization
                            if (i != 0) {
                                serialize = false;
                            }
                            TypeToken fieldToken = TypeToken.get(fieldType);
                            Class fieldRaw = fieldToken.getRawType();
                            // The primitive flag comes from the primitive-to-wrapper table and
                            // later stops a JSON null from being assigned.
                            boolean isPrimitive = Primitives.PRIMITIVE_TO_WRAPPER_TYPE.containsKey(fieldRaw);
                            JsonAdapter adapterAnnotation = field.getAnnotation(JsonAdapter.class);
                            TypeAdapter adapter;
                            if (adapterAnnotation != null) {
                                adapter = jsonAnnotations.getTypeAdapter(constructorConstructor, context, fieldToken, adapterAnnotation);
                            } else {
                                adapter = null;
                            }
                            // Records whether @JsonAdapter supplied the adapter, so write can use
                            // it without the wrapper.
                            boolean jsonAdapterPresent = adapter != null;
                            if (adapter == null) {
                                // Otherwise the adapter for the resolved field type comes from the
                                // Gson context.
                                adapter = context.getAdapter(fieldToken);
                            }
                            // put returns any binding already stored under the name, and the first
                            // such clash is kept across the loop. E.g. a field a and a field b
                            // annotated @SerializedName("a") clash, as do same-named fields in a
                            // class and its superclass.
                            BoundField replaced = previous;
                            previous = (BoundField) boundFields.put(name, new FieldBinding(this, name, serialize, deserialize, field, jsonAdapterPresent, adapter, context, fieldToken, isPrimitive));
                            if (replaced != null) {
                                previous = replaced;
                            }
                        }
                        // The clash is reported only after all of this field's names are stored,
                        // naming the duplicated JSON name.
                        if (previous != null) {
                            String message = declaredType + " declares multiple JSON fields named " + previous.name;
                            throw new IllegalArgumentException(message);
                        }
                    }
                }
                // Steps to the superclass, resolving its generic form against the current type so
                // type variables at the next level still resolve.
                Type superType = $Gson$Types.resolve(current.getType(), raw, raw.getGenericSuperclass());
                current = TypeToken.get(superType);
            }
        }
        return new Adapter<>(constructor, boundFields);
    }

    /**
     * Returns true when the field takes part in serialization (or deserialization).
     */
    public boolean excludeField(Field field, boolean serialize) {
        Excluder excluder = this.excluder;
        Class<?> type = field.getType();
        // A field whose type the excluder rejects for this direction is dropped.
        if (excluder.excludeClassChecks(type) || excluder.excludeClassInStrategy(type, serialize)) {
            return false;
        }
        // A field with any modifier bit in the excluder's mask is dropped; e.g. a mask holding
        // Modifier.STATIC drops static fields.
        if ((excluder.modifiers & field.getModifiers()) != 0) {
            return false;
        }
        // Since/Until checks apply only when a version is set, and -1.0 turns them off. Synthetic
        // fields are dropped in every case.
        if ((excluder.version != -1.0d && !excluder.isValidVersion(field.getAnnotation(Since.class), field.getAnnotation(Until.class))) || field.isSynthetic()) {
            return false;
        }
        // Fields typed as inner classes are dropped unless the excluder allows inner classes.
        if (!excluder.serializeInnerClasses && excluder.isInnerClass(field.getType())) {
            return false;
        }
        if (excluder.isAnonymousOrLocal(field.getType())) {
            return false;
        }
        // Direction-specific strategies run last, and the first one that asks to skip the field
        // drops it.
        List<ExclusionStrategy> list = serialize ? excluder.serializationStrategies : excluder.deserializationStrategies;
        if (!list.isEmpty()) {
            FieldAttributes attributes = new FieldAttributes(field);
            Iterator<ExclusionStrategy> it = list.iterator();
            while (it.hasNext()) {
                if (it.next().shouldSkipField(attributes)) {
                    return false;
                }
            }
        }
        return true;
    }
}
