/*
 * A value object that pairs a TypeConverter with a string key and a required flag. Equality,
 * hashing and text are all built from those three fields.
 */
package unnamed;

import java.util.Objects;

public final class PropertyDescriptor {
    public final TypeConverter typeConverter;
    public final String key;
    public final boolean isRequired;

    public PropertyDescriptor(TypeConverter typeConverter, String key, boolean isRequired) {
        // Both references are checked at construction, so hashCode can call typeConverter.hashCode
        // without a null check.
        Objects.requireNonNull(typeConverter);
        Objects.requireNonNull(key);
        this.typeConverter = typeConverter;
        this.key = key;
        this.isRequired = isRequired;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PropertyDescriptor)) {
            return false;
        } else {
            PropertyDescriptor that = (PropertyDescriptor) other;
            if (!ObjectUtils.areEqual(this.typeConverter, that.typeConverter)) {
                return false;
            }
            else if (!ObjectUtils.areEqual(this.key, that.key)) {
                return false;
            } else {
                // The required flag is compared last, so descriptors that differ only in that flag
                // are not equal.
                return this.isRequired == that.isRequired;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The converter's hash times 31 is combined with the key by StringUtils.combineHash, and
        // the boolean's hash is added last, which keeps equal descriptors at equal hashes.
        int hash = StringUtils.combineHash(this.typeConverter.hashCode() * 31, 31, this.key);
        return Boolean.hashCode(this.isRequired) + hash;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("PropertyDescriptor(typeConverter=")
                .append(this.typeConverter).append(", key=").append(this.key)
                .append(", isRequired="), this.isRequired, ")");
    }
}
