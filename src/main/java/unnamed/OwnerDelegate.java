/*
 * Holds the DelegateOwner given at construction.
 */
package unnamed;

public final class OwnerDelegate {
    public final DelegateOwner owner;

    public OwnerDelegate(DelegateOwner owner) {
        this.owner = owner;
    }
}
