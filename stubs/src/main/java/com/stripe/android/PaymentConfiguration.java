// Stand-in for Stripe's configuration (com.stripe:stripe-android): a billing service, which can't be
// reached here. It keeps the publishable key; CustomerSession refuses to start without it.
package com.stripe.android;

public final class PaymentConfiguration {
    private static PaymentConfiguration instance;

    private final String publishableKey;

    private PaymentConfiguration(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public static void init(String publishableKey) {
        instance = new PaymentConfiguration(publishableKey);
    }

    /** Throws IllegalStateException before init. */
    public static PaymentConfiguration getInstance() {
        if (instance == null) {
            throw new IllegalStateException("PaymentConfiguration was not initialized");
        }
        return instance;
    }

    public String getPublishableKey() {
        return publishableKey;
    }
}
