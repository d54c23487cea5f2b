// Stand-in for Stripe's customer session (com.stripe:stripe-android): a billing service, which can't be
// reached here, so it answers unpaid. It keeps each customer's cards in memory; a customer has no card on
// file until a call to addCustomerSource (a test's own) puts one there.
package com.stripe.android;

import android.content.Context;

import com.stripe.android.model.Card;
import com.stripe.android.model.Customer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CustomerSession {
    private static CustomerSession instance;
    private static final Map<String, List<Card>> cardsOnFile = new HashMap<>();

    private final String customerId;

    private CustomerSession(String customerId) {
        this.customerId = customerId;
    }

    /** Throws IllegalStateException when PaymentConfiguration has no key yet. */
    public static void initCustomerSession(Context context, String customerId) {
        PaymentConfiguration.getInstance();
        instance = new CustomerSession(customerId);
    }

    /** Throws IllegalStateException before initCustomerSession. */
    public static CustomerSession getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Attempted to get instance of CustomerSession without initialization.");
        }
        return instance;
    }

    public void retrieveCurrentCustomer(CustomerRetrievalListener listener) {
        if (customerId == null || customerId.isEmpty()) {
            listener.onError(404, "No such customer");
            return;
        }
        // Cards come from memory only, unlike Stripe, which fetches the customer from its servers.
        List<Card> cards;
        synchronized (cardsOnFile) {
            cards = new ArrayList<>(cardsOnFile.getOrDefault(customerId, new ArrayList<>()));
        }
        listener.onCustomerRetrieved(new Customer(customerId, cards));
    }

    /** Puts the card on file for the current customer, as its default source. */
    public void addCustomerSource(Card card) {
        synchronized (cardsOnFile) {
            List<Card> cards = cardsOnFile.computeIfAbsent(customerId, id -> new ArrayList<>());
            cards.add(0, card);
        }
    }

    public interface CustomerRetrievalListener {
        void onCustomerRetrieved(Customer customer);

        void onError(int errorCode, String errorMessage);
    }
}
