/*
 * Pairs a BillingClient with the start time recorded for it; neither field changes after
 * construction.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;

public final class BillingHolder {
    public final long startTime;
    public final BillingClient client;

    public BillingHolder(long startTime, BillingClient client) {
        this.startTime = startTime;
        this.client = client;
    }
}
