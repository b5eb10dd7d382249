/*
 * Immutable inputs for a purchase lookup: the package, the product, the purchase token, the access
 * token and whether it is a subscription. isSubscription is a boxed Boolean, so it may be null.
 */
package unnamed;

/**
 * What Google Play needs to look a purchase up.
 */
public final class PurchaseOptions {
    public final String packageName;
    public final String productId;
    public final String purchaseToken;
    public final String accessToken;
    public final Boolean isSubscription;

    public PurchaseOptions(String packageName, String productId, String purchaseToken, String accessToken, Boolean isSubscription) {
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.accessToken = accessToken;
        this.isSubscription = isSubscription;
    }
}
