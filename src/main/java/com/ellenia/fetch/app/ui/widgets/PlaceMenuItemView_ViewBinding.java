/*
 * Binds PlaceMenuItemView's name, description, price and image views by id, and clears all four on
 * unbind.
 */
package com.ellenia.fetch.app.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.fetch.app.R;

/**
 * What ButterKnife's compiler generates for {@link PlaceMenuItemView}'s annotations.
 */
public final class PlaceMenuItemView_ViewBinding implements Unbinder {
  private PlaceMenuItemView target;

  @UiThread
  public PlaceMenuItemView_ViewBinding(PlaceMenuItemView target) {
    // The item view itself is the root searched for its children.
    this(target, target);
  }

  @UiThread
  public PlaceMenuItemView_ViewBinding(final PlaceMenuItemView target, View source) {
    this.target = target;

    // Any id that is not found, or that belongs to another view type, throws, and the message
    // names the field.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.menu_item_name_view, "field 'nameView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.menu_item_description, "field 'descriptionView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceMenuItemView target = this.target;
    // A second unbind throws, because target is set to null just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Reading these fields after unbinding gives null.
    target.nameView = null;
    target.descriptionView = null;
    target.priceView = null;
    target.imageView = null;
  }
}
