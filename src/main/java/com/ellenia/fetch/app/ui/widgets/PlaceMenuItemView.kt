/*
 * Shows one menu item as a row, filling in its name, description, price and image from a
 * Vendor.MenuItem. The constructor inflates the layout and binds the child views, so setupItem can
 * be called any time after construction. Each field that is optional is hidden when it has no
 * value.
 */
package com.ellenia.fetch.app.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.extensions.hide
import com.ellenia.fetch.app.extensions.show
import com.ellenia.fetch.app.image.ImageUrlLoader
import com.ellenia.fetch.app.models.Vendor
import org.koin.core.context.GlobalContext

@SuppressLint("ViewConstructor")
class PlaceMenuItemView(context: Context) : FrameLayout(context) {
    // Resolved from Koin only when a Koin application has been started
    private val loader: ImageUrlLoader? = GlobalContext.getKoinApplicationOrNull()?.koin?.get<ImageUrlLoader>()

    @BindView(R.id.menu_item_name_view)
    lateinit var nameView: TextView
    @BindView(R.id.menu_item_description)
    lateinit var descriptionView: TextView
    @BindView(R.id.price)
    lateinit var priceView: TextView
    @BindView(R.id.item_image)
    lateinit var imageView: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.list_item_menu_item, this, true)
        ButterKnife.bind(this)
    }

    fun setupItem(item: Vendor.MenuItem) {
        nameView.text = item.name

        // Hide description text view if no description is available
        val description = item.detail

        // A blank detail, or the literal text "null", counts as no description.
        if (description.isNullOrBlank() || description.contentEquals("null")) {
            descriptionView.visibility = View.GONE
        } else {
            descriptionView.visibility = View.VISIBLE
            descriptionView.text = item.detail
        }

        // Hide price text view if no price is available
        val itemPrice = item.price
        if (itemPrice > 0) {
            priceView.show()
            // The price is stored in cents, so 1250 becomes 12.50 and is shown as "$12.50".
            val decimalPrice = itemPrice / 100
            priceView.text = String.format("$%.02f", decimalPrice)
        } else priceView.hide()

        // Hide image view if no image
        val imageId = item.imageId
        // An id of zero or less means the item has no image.
        if (imageId <= 0) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            // If Koin was not started, loader is null, so the image view is shown but nothing is
            // loaded into it.
            loader?.displayImage(imageId, imageView)
        }
    }
}
