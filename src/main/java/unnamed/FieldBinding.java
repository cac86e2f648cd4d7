/*
 * Holds the reflected field, its type token, the value adapter, the Gson instance and flags for
 * one named field. It passes the name and the serialize/deserialize switches up to the base
 * binding unchanged.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;

/**
   * A binding between a reflected field and the adapter used for its value.
   */
  public class FieldBinding extends ReflectiveTypeAdapterFactory.BoundField {
    public final Field field;
    /**
     * Records whether the field's adapter came from a JSON adapter annotation rather than from
     * Gson's lookup.
     */
    public final boolean jsonAdapterPresent;
    public final TypeAdapter typeAdapter;
    public final Gson context;
    public final TypeToken fieldType;
    public final boolean isPrimitive;

    public FieldBinding(ReflectiveTypeAdapterFactory factory, String name, boolean serialize, boolean deserialize, Field field, boolean jsonAdapterPresent, TypeAdapter typeAdapter, Gson context, TypeToken fieldType, boolean isPrimitive){
      super(name, serialize, deserialize);
      this.field = field;
      this.jsonAdapterPresent = jsonAdapterPresent;
      this.typeAdapter = typeAdapter;
      this.context = context;
      this.fieldType = fieldType;
      this.isPrimitive = isPrimitive;
    }

  }
