/*
 * Gson object constructor that builds an empty EnumSet for a declared EnumSet type. It takes the
 * element class from the type's first type argument.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public class EnumSetConstructor implements ObjectConstructor {
    public final Type type;

    public EnumSetConstructor(ConstructorConstructor constructor, Type enumType) {
        this.type = enumType;
    }

    @Override
    public Object construct() {
        Type type = this.type;
        // A raw EnumSet carries no element class, so it cannot be built and parsing fails with
        // JsonIOException.
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException(StringHelper.builderOf("Invalid EnumSet type: ").append(this.type.toString()).toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        // The argument must be a concrete class, e.g. EnumSet<Color>. A wildcard or type variable
        // is rejected.
        if (!(elementType instanceof Class)) {
            throw new JsonIOException(StringHelper.builderOf("Invalid EnumSet type: ").append(this.type.toString()).toString());
        }
        // EnumSet.noneOf needs the element class itself, which is why both checks above come
        // first.
        return EnumSet.noneOf((Class) elementType);
    }
}
