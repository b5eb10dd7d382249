/*
 * Immutable result of a purchase check. purchaseState is boxed and is null when the parsed map had
 * no state. orderId and productId may also be null.
 */
package unnamed;

/**
 * A verified purchase as Google Play describes it.
 */
public final class PurchaseResult {
    public final boolean isValid;
    public final Integer purchaseState;
    public final String orderId;
    public final String productId;

    public PurchaseResult(boolean isValid, Integer purchaseState, String orderId, String productId) {
        this.isValid = isValid;
        this.purchaseState = purchaseState;
        this.orderId = orderId;
        this.productId = productId;
    }
}
