/*
 * Loads the signed-in customer's payment details and exposes them as LiveData for display. For a
 * signed-in user who is not a driver, it opens a customer session. When that customer has at least
 * one source, it publishes the card brand, the last four digits and a matching drawable. Session
 * errors go to loadCustomerError. Any other user gets customer, brand and last4 set to null.
 */
package com.ellenia.fetch.app.ui.viewmodels

import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellenia.fetch.app.FetchApplication
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.extensions.getCreditCardBrand
import com.ellenia.fetch.app.extensions.getLast4
import com.ellenia.fetch.app.repositories.DriverRepository
import com.ellenia.fetch.app.repositories.StripeRepository
import com.ellenia.fetch.app.repositories.UserRepository
import com.stripe.android.model.Customer

class CardViewModel(private val stripeRepository: StripeRepository) : ViewModel() {
    private val _customer: MutableLiveData<Customer> = MutableLiveData()
    val customer: LiveData<Customer>
        get() = _customer
    private val _last4: MutableLiveData<String> = MutableLiveData()
    val last4: LiveData<String>
        get() = _last4
    private val _cardBrand: MutableLiveData<String> = MutableLiveData()
    val cardBrand: LiveData<String>
        get() = _cardBrand
    private val _cardDrawable: MutableLiveData<Drawable> = MutableLiveData()
    val cardDrawable: LiveData<Drawable>
        get() = _cardDrawable
    private val _loadCustomerError: MutableLiveData<Throwable> = MutableLiveData()
    val loadCustomerError: LiveData<Throwable>
        get() = _loadCustomerError

    fun loadCustomer() {
        if (UserRepository.isSignedIn() && !DriverRepository.isDriver()) {
            try {
                // initCustomerSession may throw IllegalStateException; it is posted as the load
                // error.
                stripeRepository.initCustomerSession({ customer ->
                    _customer.value = customer
                    // A null totalCount counts as zero, so brand, last4 and icon are only updated
                    // when the count is at least one.
                    if ((customer.totalCount ?: 0) > 0) {
                        val cardBrand = customer.getCreditCardBrand()
                        _cardBrand.value = cardBrand
                        _last4.value = customer.getLast4()
                        loadCardIcon(cardBrand)
                    }
                }, {
                    // The callback's own error detail is replaced by a fixed message.
                    _loadCustomerError.value = Throwable("Error loading customer")
                })
            } catch (e: IllegalStateException) {
                _loadCustomerError.value = e
            }
        } else {
            _customer.value = null
            _cardBrand.value = null
            _last4.value = null
        }
    }

    private fun loadCardIcon(cardBrand: String?) {
        val resources = FetchApplication.instance.resources
        // The literal string "null" is treated like a missing brand and gets the generic card
        // icon.
        if (cardBrand.isNullOrBlank() || cardBrand.contentEquals("null")) {
            _cardDrawable.value =
                resources.getDrawable(R.drawable.ic_card, null)
            return
        }
        // The drawable name comes from the brand, lowercased with spaces removed, so "American
        // Express" looks up ic_americanexpress.
        val id =
            resources.getIdentifier(
                "ic_" + cardBrand.lowercase().replace(" ", ""),
                "drawable",
                FetchApplication.instance.packageName
            )
        // getIdentifier returns 0 when no such drawable exists, which falls back to the generic
        // icon just as the NotFoundException case does.
        if (id > 0) {
            try {
                _cardDrawable.value = resources.getDrawable(id, null)
            } catch (e: Resources.NotFoundException) {
                _cardDrawable.value =
                    resources.getDrawable(R.drawable.ic_card, null)
            }
        } else {
            _cardDrawable.value =
                resources.getDrawable(R.drawable.ic_card, null)
        }
    }
}
