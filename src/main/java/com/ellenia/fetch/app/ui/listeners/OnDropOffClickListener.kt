package com.ellenia.fetch.app.ui.listeners

import android.view.View
import com.ellenia.fetch.app.database.Stop

/**
 * The driver's actions on the drop-off stop of the details screen.
 */
interface OnDropOffClickListener {
    /**
     * Every action except options receives the stop's index along with the stop.
     */
    fun onStopLongClicked(stop: Stop, stopIndex: Int)
    fun onArrivedAtDropOffClicked(stop: Stop, stopIndex: Int)
    fun onDeliveredToDropOffClicked(stop: Stop, stopIndex: Int)
    fun onOptionsClicked(view: View, stop: Stop)
}
