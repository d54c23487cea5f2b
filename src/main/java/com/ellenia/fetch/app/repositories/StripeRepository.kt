/*
 * Starts Stripe's customer session for the signed-in user's Stripe customer id, then fetches that
 * customer and hands the outcome to the caller's callbacks.
 */
package com.ellenia.fetch.app.repositories

import android.content.Context
import com.stripe.android.CustomerSession
import com.stripe.android.model.Customer

/**
 * The signed-in customer's Stripe session (cards on file). initCustomerSession throws
 * IllegalStateException when Stripe is not configured.
 */
class StripeRepository(private val context: Context, private val userRepository: UserRepository) {

    fun initCustomerSession(onSuccess: (Customer) -> Unit, onError: (String) -> Unit) {
        CustomerSession.initCustomerSession(context, userRepository.user()?.stripeCustomerId ?: "")
        // The listener forwards the customer to onSuccess; on failure, only the message goes to
        // onError and the error code is dropped.
        CustomerSession.getInstance().retrieveCurrentCustomer(object : CustomerSession.CustomerRetrievalListener {
            override fun onCustomerRetrieved(customer: Customer) = onSuccess(customer)

            override fun onError(errorCode: Int, errorMessage: String) = onError(errorMessage)
        })
    }
}
