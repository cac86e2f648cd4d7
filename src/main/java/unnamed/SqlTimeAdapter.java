package unnamed;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlTimeAdapter extends JsonTypeAdapter {
    public static final TypeRefAdapterFactory FACTORY = new TypeRefAdapterFactory() {
        @Override
        public <T> JsonTypeAdapter<T> create(JsonMapper mapper, TypeRef<T> typeRef) {
            return typeRef.rawType == Time.class ? (JsonTypeAdapter<T>) new SqlTimeAdapter() : null;
        }
    };
    public final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

    public SqlTimeAdapter() {
    }

    @Override
    public void write(JsonOutput output, Object obj) throws IOException {
        String str;
        Time time = (Time) obj;
        synchronized (this) {
            if (time == null) {
                str = null;
            } else {
                str = this.format.format(time);
            }
            output.value(str);
        }
    }

    @Override
    public Object read(JsonInput input) throws IOException {
        synchronized (this) {
            if (input.peek() == JsonTokenKind.NULL) {
                input.nextNull();
                return null;
            }
            try {
                return new Time(this.format.parse(input.nextString()).getTime());
            } catch (ParseException e) {
                throw new JsonParseException(e);
            }
        }
    }
}
