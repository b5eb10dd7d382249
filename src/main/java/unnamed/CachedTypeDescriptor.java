/*
 * Base for type descriptors whose equality rests on nullability plus type equality under the
 * default checking context, and whose hash code is computed once and then cached. Subclasses
 * supply the Kotlin type, visibility, type parameters and nullability, and getAnnotations builds
 * annotations from the subclass's source on each call.
 */
package unnamed;

import java.util.List;

public abstract class CachedTypeDescriptor implements Descriptor, TypeDescriptor {
    /**
     * Zero means not yet computed, so a real hash of zero is recomputed on every call.
     */
    public int cachedHashCode;

    public abstract TypeAttributes getAnnotationsSource();

    public abstract KotlinType getKotlinType();

    public abstract SourceElement getSource();

    public abstract List getTypeParameters();

    public abstract Visibility getVisibility();

    public abstract boolean isMarkedNullable();

    public abstract CachedTypeDescriptor substitute(TypeSubstitution typeSubstitution);

    @Override
    public final Annotations getAnnotations() {
        return AnnotationsFactory.createFrom(getAnnotationsSource());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedTypeDescriptor)) {
            return false;
        }
        CachedTypeDescriptor cachedTypeDescriptor = (CachedTypeDescriptor) other;
        if (isMarkedNullable() != cachedTypeDescriptor.isMarkedNullable()) {
            return false;
        }
        return TypeEquality.areEqual(TypeCheckingContext.DEFAULT, getKotlinType(), cachedTypeDescriptor.getKotlinType());
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int cached = this.cachedHashCode;
        if (cached != 0) {
            return cached;
        }
        if (!DescriptorUtils.shouldUseIdentity(this)) {
            // The hash mixes visibility, type parameters and nullability. For example, a
            // visibility hash of 2 and a parameters hash of 5 give (5 + 62) * 31 + 1 = 2078 when
            // the type is nullable.
            int visibilityHash = getVisibility().hashCode() * 31;
            int parametersHash = (getTypeParameters().hashCode() + visibilityHash) * 31;
            hashCode = (isMarkedNullable() ? 1 : 0) + parametersHash;
        } else {
            hashCode = super.hashCode();
        }
        this.cachedHashCode = hashCode;
        return hashCode;
    }
}
