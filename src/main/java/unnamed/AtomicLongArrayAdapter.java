/*
 * Converts an AtomicLongArray to and from a JSON array and hands each element to a wrapped adapter
 * for longs. Writing emits the elements in index order. Reading first collects the elements in a
 * list, because the final length is not known until the array closes.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicLongArrayAdapter extends ValueAdapter<AtomicLongArray> {
    public final ValueAdapter elementAdapter;

    public AtomicLongArrayAdapter(ValueAdapter elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    @Override
    public void write(JsonWriter writer, AtomicLongArray atomicLongArray) throws IOException {
        AtomicLongArray atomicLongArray2 = atomicLongArray;
        writer.beginArray();
        int length = atomicLongArray2.length();
        for (int i = 0; i < length; i++) {
            this.elementAdapter.write(writer, Long.valueOf(atomicLongArray2.get(i)));
        }
        writer.endArray();
    }

    @Override
    public AtomicLongArray read(JsonReader reader) throws IOException {
        ArrayList arrayList = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            // Any Number the element adapter returns is narrowed to long, so a fractional value
            // such as 2.7 becomes 2.
            arrayList.add(Long.valueOf(((Number) this.elementAdapter.read(reader)).longValue()));
        }
        reader.endArray();
        int size = arrayList.size();
        // An empty JSON array yields a zero-length array.
        AtomicLongArray atomicLongArray = new AtomicLongArray(size);
        for (int i = 0; i < size; i++) {
            atomicLongArray.set(i, ((Long) arrayList.get(i)).longValue());
        }
        return atomicLongArray;
    }
}
