/*
 * A location field made of an EditText and a tinted pin icon, set up from XML attributes. The init
 * block inflates the layout, binds the two child views, then applies the hint, text and pin colour
 * from the styled attributes. Later the text and hint can be changed, and taps on the field
 * handled, through the public methods.
 */
package com.ellenia.fetch.app.ui.widgets

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.ellenia.fetch.app.R

class CreateFetchLocationView(context: Context, attributes: AttributeSet? = null)
  : LinearLayout(context, attributes) {
  @BindView(R.id.current_location_edit_text)
  lateinit var locationEditText: EditText
  @BindView(R.id.pin)
  lateinit var pin: ImageView

  init {
    inflate(context, R.layout.layout_select_location, this)
    // Must follow inflate: ButterKnife finds the children by id, and the lateinit fields would be
    // unset without it.
    ButterKnife.bind(this)
    val attr = context.theme.obtainStyledAttributes(attributes, R.styleable.CreateFetchLocationView, 0, 0)
    try {
      val hintText = attr.getString(R.styleable.CreateFetchLocationView_locationTextHint)
      // Attributes left out of the XML come back null and leave the layout's own hint and text in
      // place.
      if (hintText != null) locationEditText.hint = hintText
      val locationText = attr.getString(R.styleable.CreateFetchLocationView_locationText)

      if (locationText != null) locationEditText.setText(locationText)

      // Black is used when no pinColor attribute is given.
      val pinColor = attr.getColor(R.styleable.CreateFetchLocationView_pinColor, resources.getColor(android.R.color.black))
      // mutate() before setColorFilter keeps the filter off a drawable shared with other views.
      val pinDrawable = pin.drawable.mutate()
      pinDrawable.setColorFilter(pinColor, PorterDuff.Mode.SRC_ATOP)
    } finally {
      // The finally block recycles the TypedArray even if applying an attribute throws.
      attr.recycle()
    }
  }


  public fun setText(text: CharSequence?) {
    // Null keeps the current text rather than clearing it; the same holds for setHint.
    if (text != null) locationEditText.setText(text)
  }

  public fun setHint(text: String?) {
    if (text != null) locationEditText.hint = text
  }

  public fun setOnTextClickListener(listener: OnClickListener){
    // The listener goes on the EditText, so only taps on the text field trigger it, not taps on
    // the pin.
    locationEditText.setOnClickListener(listener)
  }
}
