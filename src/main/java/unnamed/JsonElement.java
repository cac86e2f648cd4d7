/*
 * Base of the JSON tree. toString serializes the element as lenient JSON text through the shared
 * JSON_ELEMENT type adapter, and asJsonPrimitive either casts down or throws
 * IllegalStateException.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElement {
    public JsonPrimitive asJsonPrimitive() {
        if (this instanceof JsonPrimitive) {
            return (JsonPrimitive) this;
        }
        throw new IllegalStateException("Not a JSON Primitive: " + this);
    }

    @Override
    public String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            // Lenient mode lets a lone primitive or other non-object element be written as
            // top-level text.
            jsonWriter.setLenient(true);
            TypeAdapters.JSON_ELEMENT.write(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            // Writing to a StringWriter does not raise IOException, so reaching this catch is
            // treated as impossible.
            throw new AssertionError(e);
        }
    }
}
