/*
 * Shows a paged list of past fetches as RecyclerView rows, each filled from one Fetch with its
 * time, order number, stops, the other party, total, a status label and a reorder button. Binding
 * the last row asks the listener to load more, passing the number of items already in the list.
 * Detail and reorder taps go back to the same listener. The shared formatters turn the stored UTC
 * timestamp into a date and short time for display.
 */
package com.ellenia.fetch.app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.database.Fetch
import com.ellenia.fetch.app.database.Stop
import com.ellenia.fetch.app.extensions.getValidState
import com.ellenia.fetch.app.extensions.showOrHide
import com.ellenia.fetch.app.image.ImageUrlLoader
import com.ellenia.fetch.app.models.User
import com.ellenia.fetch.app.repositories.DriverRepository
import com.ellenia.fetch.app.ui.controllers.HistoryListener
import com.ellenia.fetch.app.ui.widgets.HistoryPlaceItemView
import com.ellenia.fetch.app.utils.StringUtility
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * hasCurrentFetch is fixed when the adapter is built, and when it is true every row's reorder
 * button is disabled.
 */
class HistoryAdapter(private val listener: HistoryListener, private val list: ArrayList<Fetch>, private val imageUrlLoader: ImageUrlLoader,
                     private val hasCurrentFetch: Boolean) : RecyclerView.Adapter<HistoryAdapter.HistoryHolder>() {

    private val timeFormatter = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.US)
    /**
     * The trailing Z is matched as a literal character, so the zone comes only from the UTC
     * setting in init. Without that setting, stamps would be read as device-local time.
     */
    private val timeStampFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    /**
     * The date and time formatters keep the default zone, so the printed values are in the
     * device's zone.
     */
    private val dateFormat = SimpleDateFormat("MM/dd/yy", Locale.US)

    init {
        timeStampFormat.timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_history, parent, false)
        return HistoryHolder(view)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        holder.bind(list[position])
        loadHistoryIfLastIndex(position)
    }

    // Requests the next page once the last item is bound.
    private fun loadHistoryIfLastIndex(position: Int) {
        // The check position > 0 stops a single-item list from triggering a load. With 20 items,
        // binding position 19 requests 20, which equals list.size.
        if (position > 0 && position == list.lastIndex) {
            listener.loadHistory(position + 1)
        }
    }

    /**
     * This is an inner class so rows can read the adapter's list, listener, image loader,
     * formatters and hasCurrentFetch.
     */
    inner class HistoryHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        @BindView(R.id.time_stamp) lateinit var timeStampView: TextView
        @BindView(R.id.order_number) lateinit var orderNumberView: TextView
        @BindView(R.id.pickups) lateinit var pickupsView: LinearLayout
        @BindView(R.id.drop_off_address) lateinit var dropOffAddress: TextView
        @BindView(R.id.user_image) lateinit var userImage: ImageView
        @BindView(R.id.fetched_by) lateinit var fetchBy: TextView
        @BindView(R.id.total) lateinit var totalView: TextView
        @BindView(R.id.user_container) lateinit var userContainer: View
        @BindView(R.id.total_container) lateinit var totalContainer: View
        @BindView(R.id.view_details) lateinit var details: Button
        @BindView(R.id.reported) lateinit var reported: TextView
        @BindView(R.id.view_reorder) lateinit var reorderButton: Button


        init {
            // This fills the @BindView fields and attaches viewDetailsClicked to the details
            // button. The fields must not be read before it runs.
            ButterKnife.bind(this, view)
        }

        @OnClick(R.id.view_details)
        fun viewDetailsClicked() {
            // adapterPosition is NO_POSITION (-1) while the row is being removed; the tap is dropped.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // The position is read when the tap happens, not captured in bind, so it points to the
            // current item even after inserts or moves.
            with(list[adapterPosition]) {
                listener.viewDetailsClicked(this)
            }
        }

        fun bind(fetch: Fetch) {
            setupTime(fetch.createdAt)
            setupOrderNumber(fetch.fetchId.toInt())
            setupStops(fetch.stops)
            // validState controls both the other-party block and the total, so a fetch that fails
            // it shows neither.
            val validState = fetch.getValidState()
            setupUser(fetch.opposingUser(), validState)
            setupTotal(fetch.totalCharge, fetch.estimatedTotalCharge, validState)
            val state = fetch.state
            setupReported(state)
            reorderButton.showOrHide(!DriverRepository.isDriver())
            // Reorder is disabled while another fetch is current and for reported fetches. For
            // drivers it is hidden entirely.
            reorderButton.isEnabled = (!hasCurrentFetch && !state.contentEquals("reported"))
            // The listener is replaced on each bind, so a recycled row reorders the fetch it now
            // shows.
            reorderButton.setOnClickListener { listener.reorderClicked(fetch) }
        }

        private fun setupReported(state: String) {
            with(reported) {
                // Only these three states show a label. Any other state hides it.
                visibility = when (state) {
                    "terminated" -> {
                        text = "Terminated"
                        View.VISIBLE
                    }
                    "canceled" -> {
                        text = "Canceled"
                        View.VISIBLE
                    }
                    "reported" -> {
                        text = "Reported"
                        View.VISIBLE
                    }
                    else -> View.GONE
                }
            }
        }

        private fun setupStops(stops: List<Stop>) {
            // Cleared first, so with zero or one stop a recycled row drops the previous drop-off
            // and pickups.
            setupDropOff("")
            setupPickups(emptyList())
            if (stops.isEmpty()) return

            // With stops A, B and C, C becomes the drop-off and A and B are listed as pickups. A
            // single stop is shown as neither.
            if (stops.size > 1) {
                setupDropOff(stops.last().name)
                setupPickups(stops.dropLast(1))
            }
        }

        private fun setupPickups(pickups: List<Stop>) {
            // Rows from the previous bind are removed before new ones are added, so pickups never
            // pile up across recycling.
            pickupsView.removeAllViews()

            for (stop in pickups) {
                // A new item view is created for each pickup on every bind.
                val itemView = HistoryPlaceItemView(view.context)
                itemView.nameView.text = stop.name
                pickupsView.addView(itemView)
            }
        }

        private fun setupDropOff(name: String) {
            dropOffAddress.text = name
        }

        private fun setupUser(opposingUser: User?, validState: Boolean) {
            if (validState && opposingUser != null) {
                userContainer.visibility = View.VISIBLE
                imageUrlLoader.displayImage(opposingUser.photoId, userImage, true)
                fetchBy.text = StringUtility.getFetchedByString(opposingUser.firstName, DriverRepository.isDriver())
            } else {
                userContainer.visibility = View.GONE
            }
        }

        private fun setupTotal(totalCharge: Double, estimatedTotalCharge: Double, validState: Boolean) {

            if (!validState) {
                totalContainer.visibility = View.GONE
            } else {
                totalContainer.visibility = View.VISIBLE
                // A charge of 0 or below falls back to the estimate. For example, totalCharge 0.0
                // with an estimate of 12.5 shows 12.5, formatted.
                val amount = if (totalCharge > 0) totalCharge else estimatedTotalCharge
                totalView.text = StringUtility.formatAmount(amount)
            }
        }

        private fun setupOrderNumber(orderNumber: Int) {
            orderNumberView.text = StringUtility.getOrderNumberString(orderNumber)
        }

        private fun setupTime(timeStamp: String?) {
            // Cleared first, so a null or unparseable stamp does not leave a recycled row with the
            // previous fetch's time.
            timeStampView.text = ""
            if (timeStamp == null) return

            try {
                val date = timeStampFormat.parse(timeStamp)
                timeStampView.text = dateFormat.format(date) + " " + timeFormatter.format(date)
            } catch (e: ParseException) {
                // On a parse failure the stack trace is printed and the time text stays empty.
                e.printStackTrace()
            }

        }
    }
}
