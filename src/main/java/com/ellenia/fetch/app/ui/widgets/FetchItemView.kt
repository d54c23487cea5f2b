/*
 * Editable row for one entry of a checkout place: a text field for the item, a photo with a camera
 * placeholder, and a remove icon. loadItem fills it from a CheckoutPlaceItem, or with null leaves
 * a blank row with the remove icon hidden. The image(String) setter later swaps between the photo
 * and the camera icon. The holder reads the entry back through item() and image(), and wires the
 * remove, camera, editor-action and text-change callbacks through the setters.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.models.CheckoutPlaceItem

class FetchItemView : LinearLayout {
    @BindView(R.id.fetch_item_item_name_text_view)
    lateinit var textView: EditText
    @BindView(R.id.remove_image)
    lateinit var removeView: View

    @BindView(R.id.fetch_item_image_view)
    lateinit var imageView: ImageView

    @BindView(R.id.fetch_item_camera_view)
    lateinit var cameraView: ImageView

    /**
     * Current photo URL. It is null until loaded or set, and image() reports null as an empty
     * string.
     */
    private var image: String? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.list_item_fetch_item, this)
        ButterKnife.bind(this)
    }

    fun loadItem(item: CheckoutPlaceItem?) {
        if (item == null) {
            removeView.visibility = View.INVISIBLE
            return
        }
        removeView.visibility = View.VISIBLE

        image = item.imageUrl
        // A null or blank URL leaves both image views as the layout defines them, unlike
        // image(String), which shows the camera icon.
        if (!image.isNullOrBlank()) {
            imageView.visibility = View.VISIBLE
            cameraView.visibility = View.INVISIBLE
            Glide.with(imageView)
                    .load(image)
                    .into(imageView)
        }

        textView.setText(item.itemString)
    }

    fun item() : String {
        return textView.text.toString()
    }

    fun image() : String {
        return image ?: ""
    }

    fun image(image: String) {
        this.image = image
        // Blank input switches back to the camera placeholder, yet the string is still stored, so
        // image() returns it.
        if (image.isNotBlank()) {
            imageView.visibility = View.VISIBLE
            cameraView.visibility = View.INVISIBLE
            Glide.with(imageView)
                    .load(image)
                    .into(imageView)
        } else {
            imageView.visibility = View.INVISIBLE
            cameraView.visibility = View.VISIBLE
        }
    }

    fun setRemoveClickListener(listener: OnClickListener) {
        removeView.setOnClickListener(listener)
    }

    fun setCameraClickListener(listener: OnClickListener) {
        // Both the photo and the placeholder get the listener, so a tap works in either state.
        imageView.setOnClickListener(listener)
        cameraView.setOnClickListener(listener)
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        textView.setOnEditorActionListener(listener)
    }

    /**
     * INVISIBLE rather than GONE keeps the icon's space in the row; isRemoveVisible reads this
     * same state.
     */
    fun showRemoveIcon(show: Boolean) {
        if (show) {
            removeView.visibility = View.VISIBLE
        } else {
            removeView.visibility = View.INVISIBLE
        }
    }

    fun clearEditTextFocus() {
        textView.clearFocus()
    }

    fun text(name: String?) {
        textView.setText(name ?: "")
    }

    fun isRemoveVisible() : Boolean {
        return removeView.visibility == View.VISIBLE
    }

    /**
     * Adds rather than replaces, so each call stacks another watcher on the field.
     */
    fun addOnEditTextChangeListener(watcher: TextWatcher) {
        textView.addTextChangedListener(watcher)
    }
}
