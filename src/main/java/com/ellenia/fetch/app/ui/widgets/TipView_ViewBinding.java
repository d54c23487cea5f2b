/*
 * Binds TipView's three square views and their three amount TextViews by resource id, and clears
 * them again. The constructor looks up each id under source and casts the result, failing at once
 * if an id is missing or has the wrong type. unbind nulls the same six fields.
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
 * What ButterKnife's compiler generates for {@link TipView}'s annotations.
 */
public final class TipView_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, and set to null there, so a second unbind finds it null and throws.
   */
  private TipView target;

  @UiThread
  public TipView_ViewBinding(TipView target) {
    // The TipView is its own source, so each id is looked up within TipView itself.
    this(target, target);
  }

  @UiThread
  public TipView_ViewBinding(final TipView target, View source) {
    this.target = target;

    target.square1 = Utils.findRequiredViewAsType(source, R.id.tip_square_1, "field 'square1'", View.class);
    target.square2 = Utils.findRequiredViewAsType(source, R.id.tip_square_2, "field 'square2'", View.class);
    target.square3 = Utils.findRequiredViewAsType(source, R.id.tip_square_3, "field 'square3'", View.class);
    target.amountView1 = Utils.findRequiredViewAsType(source, R.id.square_1_amount, "field 'amountView1'", TextView.class);
    target.amountView2 = Utils.findRequiredViewAsType(source, R.id.square_2_amount, "field 'amountView2'", TextView.class);
    target.amountView3 = Utils.findRequiredViewAsType(source, R.id.square_3_amount, "field 'amountView3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.square1 = null;
    target.square2 = null;
    target.square3 = null;
    target.amountView1 = null;
    target.amountView2 = null;
    target.amountView3 = null;
  }
}
