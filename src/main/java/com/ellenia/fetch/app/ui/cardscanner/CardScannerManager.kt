/*
 * Holds one pending callback for a card-scan result and hands the scanned card to it.
 * startCardScanner must run before onCardScanResult. That second call reads a CreditCard from the
 * result intent, invokes the stored callback once and then clears it. An extension converts the
 * scanned card into a Stripe Card.
 */
package com.ellenia.fetch.app.ui.cardscanner

import android.content.Intent

import androidx.fragment.app.Fragment

import com.ellenia.fetch.app.utils.NavigationUtility
import com.stripe.android.model.Card

import io.card.payment.CreditCard

object CardScannerManager {

    /**
     * This single callback is shared by every caller, so a second startCardScanner call replaces
     * the first caller's callback.
     */
    private var cardScanSuccess: ((card: CreditCard) -> Unit)? = null

    // Only stores the callback; the result arrives later through onCardScanResult.
    fun startCardScanner(
        fragment: Fragment,
        navigationUtility: NavigationUtility,
        onSuccess: ((card: CreditCard) -> Unit)
    ) {
        cardScanSuccess = onSuccess
    }

    fun onCardScanResult(data: Intent?) {
        if (data == null) {
            return
        }
        // A missing extra or a null parcelable leaves the callback stored for a later result.
        if (data.hasExtra("io.card.payment.scanResult")) {
            val scanResult = data.getParcelableExtra<CreditCard>("io.card.payment.scanResult")

            scanResult?.let {
                cardScanSuccess?.invoke(it)
                // The callback is cleared after it runs, so a repeated result does nothing.
                cardScanSuccess = null
            } ?: return
        }
    }

    /**
     * The extension is a member of the object, so callers need CardScannerManager in scope, for
     * example with(CardScannerManager).
     */
    fun CreditCard.convertToStripeCard() = Card(
        this.cardNumber,
        this.expiryMonth,
        this.expiryYear,
        this.cvv
    )
}
