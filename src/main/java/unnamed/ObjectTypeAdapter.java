package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

public final class ObjectTypeAdapter extends JsonAdapter<Object> {
    public static final TypeKeyAdapterFactory TYPE_FACTORY = new TypeKeyAdapterFactory() {
        @Override
        public <T> JsonAdapter<T> create(JsonMapper mapper, TypeKey<T> type) {
            return type.rawType == Object.class ? (JsonAdapter<T>) new ObjectTypeAdapter(mapper) : null;
        }
    };
    public final JsonMapper gson;

    public ObjectTypeAdapter(JsonMapper gson) {
        this.gson = gson;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // ordinal of the next token kind
        int ordinal = in.peek().ordinal();
        switch (ordinal) {
            case 0:
                ArrayList list = new ArrayList();
                in.beginArray();

                while(in.hasNext()) {
                    list.add(this.read(in));
                }

                in.endArray();
                return list;
            case 2:
                OrderedMap map = new OrderedMap();
                in.beginObject();

                while(in.hasNext()) {
                    map.put(in.nextName(), this.read(in));
                }

                in.endObject();
                return map;
            case 5:
                return in.nextString();
            case 6:
                return in.nextDouble();
            case 7:
                return in.nextBoolean();
            case 8:
                in.nextNull();
                return null;
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            Class type = value.getClass();
            JsonMapper mapper = this.gson;
            JsonAdapter adapter = mapper.getAdapter(new TypeKey(type));
            if (adapter instanceof ObjectTypeAdapter) {
                out.beginObject();
                out.endObject();
            }
            else {
                adapter.write(out, value);
            }
        }
    }
}
