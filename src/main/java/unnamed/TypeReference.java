/*
 * T is not checked against type; the holder just keeps the Type it was given.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * The type that JSON is read into.
 */
public final class TypeReference<T> {
    public final Type type;

    public TypeReference(Type type) {
        this.type = type;
    }
}
