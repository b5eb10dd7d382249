/*
 * Keeps the purchase options that a verification uses, and no other state.
 */
package unnamed;

/**
 * Verifies a Google Play purchase with the options it was given.
 */
public final class PurchaseVerifier {
    public final PurchaseOptions options;

    public PurchaseVerifier(PurchaseOptions options) {
        this.options = options;
    }
}
