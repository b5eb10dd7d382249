/*
 * Builds a PurchaseResult from a map parsed from JSON.
 */
package unnamed;

import java.util.Map;

public final class PurchaseResultParser {
    // JSON numbers arrive as Double; absent keys stay null.
    public static PurchaseResult fromMap(Map map) {
        Number purchaseState = (Number) map.get("purchaseState");
        // isValid is true only for Boolean.TRUE, so a missing key or the string "true" gives
        // false. A state of 1.0 becomes 1.
        return new PurchaseResult(Boolean.TRUE.equals(map.get("isValid")), purchaseState == null ? null : purchaseState.intValue(),
                (String) map.get("orderId"), (String) map.get("productId"));
    }
}
