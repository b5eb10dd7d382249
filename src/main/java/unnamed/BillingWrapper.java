/*
 * Holds the same pairing as BillingHolder: a BillingClient and its start time, both final and set
 * at construction.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;

public final class BillingWrapper {
    public final long startTime;
    public final BillingClient client;

    public BillingWrapper(long startTime, BillingClient client) {
        this.startTime = startTime;
        this.client = client;
    }
}
