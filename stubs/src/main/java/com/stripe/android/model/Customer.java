// Stand-in for Stripe's customer (com.stripe:stripe-android): a billing service, which can't be reached
// here. CustomerSession makes these from the cards it keeps; the first source is the default one.
package com.stripe.android.model;

import java.util.Collections;
import java.util.List;

public final class Customer {
    private final String id;
    private final List<Card> sources;

    public Customer(String id, List<Card> sources) {
        this.id = id;
        this.sources = Collections.unmodifiableList(sources);
    }

    public String getId() {
        return id;
    }

    /** The number of cards on file. */
    public Integer getTotalCount() {
        return sources.size();
    }

    public List<Card> getSources() {
        return sources;
    }
}
