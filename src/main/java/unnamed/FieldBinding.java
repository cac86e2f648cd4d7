package unnamed;

import java.lang.reflect.Field;

/**
   * A binding between a reflected field and the adapter used for its value.
   */
  public class FieldBinding extends ReflectiveBindingFactory.BoundField {
    public final Field field;
    public final boolean optional;
    public final ValueAdapter typeAdapter;
    public final JsonContext converter;
    public final TypeReference reader;
    public final boolean flag;

    public FieldBinding(ReflectiveBindingFactory factory, String name, boolean serialize, boolean deserialize, Field field, boolean optional, ValueAdapter typeAdapter, JsonContext converter, TypeReference reader, boolean flag){
      super(name, serialize, deserialize);
      this.field = field;
      this.optional = optional;
      this.typeAdapter = typeAdapter;
      this.converter = converter;
      this.reader = reader;
      this.flag = flag;
    }

  }
