package com.ellenia.fetch.app.ui.listeners

import android.view.View
import com.ellenia.fetch.app.database.Stop

/**
 * The driver's actions on a pickup stop of the details screen: its button, its options, and the
 * item and receipt images.
 */
interface OnPickupClickListener {
    fun onStopLongClicked(stop: Stop, stopIndex: Int)
    /**
     * The images are passed by id alone, each kind through its own callback.
     */
    fun onReceiptImageClicked(receiptPhotoId: Int)
    fun onFetchItemImageClicked(imageId: Int)
    fun onPickupButtonClicked(stop: Stop, stopIndex: Int)
    fun onPickupOptionsClicked(view: View, stop: Stop)
}
