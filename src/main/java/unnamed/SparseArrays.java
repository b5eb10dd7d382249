/*
 * DELETED is a unique object, so it is recognised by identity.
 */
package unnamed;

public final class SparseArrays {
    // Marks a removed value in a sparse array slot until the array is compacted.
    public static final Object DELETED = new Object();
}
