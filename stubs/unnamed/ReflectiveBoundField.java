// Stand-in for Gson internals: only what the decompiled files use.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;

public class ReflectiveBoundField extends ReflectiveTypeAdapterFactory.BoundField {
    public final Field field;
    public final boolean jsonAdapterPresent;
    public final TypeAdapter typeAdapter;
    public final Gson context;
    public final TypeToken fieldType;
    public final boolean isPrimitive;

    public ReflectiveBoundField(ReflectiveTypeAdapterFactory factory, String name, boolean serialize, boolean deserialize, Field field, boolean jsonAdapterPresent, TypeAdapter typeAdapter, Gson context, TypeToken fieldType, boolean isPrimitive) {
        super(name, serialize, deserialize);
        this.field = field;
        this.jsonAdapterPresent = jsonAdapterPresent;
        this.typeAdapter = typeAdapter;
        this.context = context;
        this.fieldType = fieldType;
        this.isPrimitive = isPrimitive;
    }
}
