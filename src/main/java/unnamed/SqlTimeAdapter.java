/*
 * Gson adapter that writes java.sql.Time as a 12-hour clock string, for example 14:05:09 as
 * "02:05:09 PM" in an English locale, and reads it back. FACTORY returns this adapter only when
 * the requested raw type is exactly Time. Otherwise it returns null, which makes Gson try other
 * factories.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlTimeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson mapper, TypeToken<T> typeToken) {
            return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
        }
    };
    /**
     * No Locale is given, so the AM/PM marker follows the default locale.
     */
    public final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

    public SqlTimeAdapter() {
    }

    @Override
    public void write(JsonWriter output, Object obj) throws IOException {
        String str;
        Time time = (Time) obj;
        // Reads and writes lock on the adapter because SimpleDateFormat keeps mutable state and is
        // not thread-safe.
        synchronized (this) {
            if (time == null) {
                // A null Time is written as JSON null.
                str = null;
            } else {
                str = this.format.format(time);
            }
            output.value(str);
        }
    }

    @Override
    public Object read(JsonReader input) throws IOException {
        synchronized (this) {
            if (input.peek() == JsonToken.NULL) {
                input.nextNull();
                return null;
            }
            try {
                // Text that does not match the pattern raises a ParseException, which is rethrown
                // as a JsonParseException.
                return new Time(this.format.parse(input.nextString()).getTime());
            } catch (ParseException e) {
                throw new JsonParseException(e);
            }
        }
    }
}
