/*
 * Finds DetailsPurchaseView's five annotated child views by id, stores them in its fields, and
 * sets them all to null on unbind.
 */
package com.ellenia.fetch.app.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.fetch.app.R;

/**
 * What ButterKnife's compiler generates for {@link DetailsPurchaseView}'s annotations.
 */
public final class DetailsPurchaseView_ViewBinding implements Unbinder {
  private DetailsPurchaseView target;

  @UiThread
  public DetailsPurchaseView_ViewBinding(DetailsPurchaseView target) {
    // The view serves as its own lookup root.
    this(target, target);
  }

  @UiThread
  public DetailsPurchaseView_ViewBinding(final DetailsPurchaseView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that message.
    target.itemCostView = Utils.findRequiredViewAsType(source, R.id.item_cost, "field 'itemCostView'", TextView.class);
    target.noImageText = Utils.findRequiredViewAsType(source, R.id.no_receipt_text, "field 'noImageText'", TextView.class);
    target.imageCard = Utils.findRequiredViewAsType(source, R.id.receipt_image_background, "field 'imageCard'", CardView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.receipt_image, "field 'imageView'", ImageView.class);
    target.purchaseTitle = Utils.findRequiredViewAsType(source, R.id.purchase_title, "field 'purchaseTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsPurchaseView target = this.target;
    // A second unbind throws here, because the line below clears target on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // From here on the view's fields read null, so the view must not touch them after unbinding.
    target.itemCostView = null;
    target.noImageText = null;
    target.imageCard = null;
    target.imageView = null;
    target.purchaseTitle = null;
  }
}
