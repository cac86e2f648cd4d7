/*
 * A Gson adapter for values declared as Object. Reading builds lists, ordered maps, strings,
 * doubles, booleans and nulls from JSON. Writing delegates to the adapter for the value's runtime
 * class. The factory returns this adapter only when the requested raw type is exactly Object, and
 * null otherwise.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

public final class ObjectTypeAdapter extends TypeAdapter<Object> {
    public static final TypeAdapterFactory TYPE_FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson mapper, TypeToken<T> type) {
            return type.getRawType() == Object.class ? (TypeAdapter<T>) new ObjectTypeAdapter(mapper) : null;
        }
    };
    public final Gson gson;

    public ObjectTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // ordinal of the next token kind
        int ordinal = in.peek().ordinal();
        // The case bodies show what each ordinal is: 0 begins an array, 2 begins an object, 5 is a
        // string, 6 a number, 7 a boolean and 8 a null.
        switch (ordinal) {
            case 0:
                ArrayList list = new ArrayList();
                in.beginArray();

                while(in.hasNext()) {
                    // Each element is read recursively, so arrays and objects nested to any depth
                    // become lists and ordered maps.
                    list.add(this.read(in));
                }

                in.endArray();
                return list;
            case 2:
                OrderedMap map = new OrderedMap();
                in.beginObject();

                while(in.hasNext()) {
                    // A repeated name is put into the map again, so the later value is the one
                    // kept.
                    map.put(in.nextName(), this.read(in));
                }

                in.endObject();
                return map;
            case 5:
                return in.nextString();
            case 6:
                // Every number is read as a double, so 3 comes back as 3.0.
                return in.nextDouble();
            case 7:
                return in.nextBoolean();
            case 8:
                in.nextNull();
                return null;
            default:
                // Any other token at this point, such as a name or an end marker, throws.
                throw new IllegalStateException();
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            Class type = value.getClass();
            TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
            // If the runtime class resolves back to this adapter, as a bare Object does, an empty
            // JSON object is written; calling that adapter would only re-enter this method.
            if (adapter instanceof ObjectTypeAdapter) {
                out.beginObject();
                out.endObject();
            }
            else {
                // Otherwise the value is written by its own class's adapter; for example, a String
                // becomes a JSON string.
                adapter.write(out, value);
            }
        }
    }
}
