/*
 * Value pair of a type name and an error flag, both fixed at construction.
 */
package unnamed;

/**
 * A type by name; an error type stands for a type that could not be resolved.
 */
public final class KotlinType {
    public final String name;
    public final boolean isError;

    public KotlinType(String name, boolean isError) {
        this.name = name;
        this.isError = isError;
    }
}
