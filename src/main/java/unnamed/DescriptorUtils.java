/*
 * Decides whether a cached type descriptor is hashed by identity rather than by value.
 */
package unnamed;

public final class DescriptorUtils {
    // Error types hash by identity, as they equal only themselves.
    public static boolean shouldUseIdentity(CachedTypeDescriptor descriptor) {
        return descriptor.getKotlinType().isError;
    }
}
