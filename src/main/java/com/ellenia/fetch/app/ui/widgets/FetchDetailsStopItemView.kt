/*
 * Renders one item of a stop as a data-bound row. bindItem fills the title, image, padding and
 * instructions directly, then hands the ids, item and flags to the binding's variables and applies
 * them at once. The image loader is taken from Koin if Koin has started; otherwise it is null, no
 * image is loaded, but visibility and clicks still work. Tapping the row toggles the checkbox, and
 * tapping the image goes to the optional listener.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.database.FetchItem
import com.ellenia.fetch.app.databinding.ListItemPlaceItemBinding
import com.ellenia.fetch.app.extensions.inflateWithBinding
import com.ellenia.fetch.app.image.ImageUrlLoader
import com.ellenia.fetch.app.ui.listeners.OnPickupClickListener
import org.koin.core.context.GlobalContext

class FetchDetailsStopItemView(context: Context, private val listener: OnPickupClickListener?) : FrameLayout(context) {
    /**
     * Inflated once at construction, so every bindItem call reuses the same child views.
     */
    private var binding: ListItemPlaceItemBinding = inflateWithBinding(R.layout.list_item_place_item, true)

    /**
     * Nullable so the view can still be built where no Koin application exists.
     */
    private val loader: ImageUrlLoader? = GlobalContext.getKoinApplicationOrNull()?.koin?.get<ImageUrlLoader>()

    fun bindItem(
        placeId: Int,
        stopId: Int,
        item: FetchItem,
        fromHistory: Boolean,
        stopState: Int
    ) {
        // Set again on each bind, replacing the earlier handler; the toggle only flips the
        // checkbox and does not call the listener.
        binding.root.setOnClickListener {
            binding.checkbox.isChecked = !binding.checkbox.isChecked
        }

        binding.fetchDetailsItemText.text = item.title

        val imageId = item.imageId
        // An id of 0 or less hides the image, but the loader is still called with it.
        binding.fetchDetailsItemImage.visibility = if (imageId > 0) View.VISIBLE else View.GONE
        loader?.displayImage(imageId, binding.fetchDetailsItemImage)
        // The lambda captures this bind's imageId, so a reused view reports the current item.
        binding.fetchDetailsItemImage.setOnClickListener {
            listener?.onFetchItemImageClicked(imageId)
        }

        // Padding follows item.image, not imageId. With no image string the text gets 16dp of
        // right padding (42 px at density 2.625, since 16 × 2.625 = 42). Otherwise the padding is
        // reset to none, clearing any padding a reused view carried.
        if (item.image.isNullOrBlank()) {
            val paddingRight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics))
            binding.fetchDetailsItemText.setPadding(0, 0, paddingRight, 0)
        } else {
            binding.fetchDetailsItemText.setPadding(0, 0, 0, 0)
        }

        // Both branches set visibility, so a reused row never shows the previous item's
        // instructions.
        if (item.instructions.isNullOrBlank()) {
            binding.fetchDetailsItemInstructions.visibility = View.GONE
        } else {
            binding.fetchDetailsItemInstructions.visibility = View.VISIBLE
            binding.fetchDetailsItemInstructions.text = item.instructions
        }

        binding.placeId = placeId
        binding.fetchItem = item
        binding.stopId = stopId
        binding.fromHistory = fromHistory
        binding.stopState = stopState
        // Applies the bound expressions now rather than on the next frame, so the row is complete
        // before it is measured.
        binding.executePendingBindings()
    }
}
