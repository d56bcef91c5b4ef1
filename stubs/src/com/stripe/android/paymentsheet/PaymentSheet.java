package com.stripe.android.paymentsheet;

/**
 * Stand-in for Stripe's PaymentSheet (billing: not rebuilt). PaymentActivity only declares fields
 * of these types and never calls them, so they carry nothing and can take no payment.
 */
public final class PaymentSheet {
    private PaymentSheet() {
    }

    /** Stand-in for PaymentSheet.CustomerConfiguration: a type for a field, never built. */
    public static final class CustomerConfiguration {
        private CustomerConfiguration() {
        }
    }
}
