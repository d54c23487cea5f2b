/*
 * Binds PurchaseRequestDriverCardView's only field, cardInfo, to the TextView with id card_info,
 * and clears it on unbind.
 */
package com.ellenia.fetch.app.ui.widgets;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.fetch.app.R;

/**
 * What ButterKnife's compiler generates for {@link PurchaseRequestDriverCardView}'s annotations.
 */
public final class PurchaseRequestDriverCardView_ViewBinding implements Unbinder {
  private PurchaseRequestDriverCardView target;

  @UiThread
  public PurchaseRequestDriverCardView_ViewBinding(PurchaseRequestDriverCardView target) {
    this(target, target);
  }

  @UiThread
  public PurchaseRequestDriverCardView_ViewBinding(PurchaseRequestDriverCardView target, View source) {
    this.target = target;

    // Throws if card_info is absent or is not a TextView.
    target.cardInfo = Utils.findRequiredViewAsType(source, R.id.card_info, "field 'cardInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseRequestDriverCardView target = this.target;
    // Throws on a repeated unbind, since target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // The field reads null afterwards.
    target.cardInfo = null;
  }
}
