// Stand-in for Play Billing's BillingClient: it reaches no store, so nothing is ever paid through it.
package com.android.billingclient.api;

/**
 * Empty here, unlike Play Billing's abstract client with its connection and purchase methods.
 */
public class BillingClient {
}
