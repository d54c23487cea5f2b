/*
 * Binds a TipFragment to its layout: eight views, including the TipView and PrimaryButton widgets,
 * are assigned to the fragment. Only the custom view gets a debounced listener, which calls
 * onCustomTipClicked. unbind clears those fields and that listener once, and a second call throws.
 */
package com.ellenia.fetch.app.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellenia.fetch.app.R;
import com.ellenia.fetch.app.ui.widgets.PrimaryButton;
import com.ellenia.fetch.app.ui.widgets.TipView;

public final class TipFragment_ViewBinding implements Unbinder {
  private TipFragment target;

  private View customClick;

  public TipFragment_ViewBinding(final TipFragment target, View source) {
    this.target = target;

    View view;
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ImageView.class);
    target.userMessage = Utils.findRequiredViewAsType(source, R.id.tip_user_name, "field 'userMessage'", TextView.class);
    target.tipMessage = Utils.findRequiredViewAsType(source, R.id.tip_message, "field 'tipMessage'", TextView.class);
    // TipView and PrimaryButton are checked by type, so putting a different widget under these ids
    // in the layout makes binding throw.
    target.tipView = Utils.findRequiredViewAsType(source, R.id.tip_view, "field 'tipView'", TipView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amountView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.custom, "field 'customView' and method 'onCustomTipClicked'");
    target.customView = Utils.castView(view, R.id.custom, "field 'customView'", TextView.class);
    customClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onCustomTipClicked();
      }
    });
    // progress is kept as an untyped View, so any widget under that id binds.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.nextButton, "field 'nextButton'", PrimaryButton.class);
  }

  @Override
  public void unbind() {
    TipFragment target = this.target;
    // Throwing here rather than returning makes a double unbind show up as an error during
    // fragment teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.userMessage = null;
    target.tipMessage = null;
    target.tipView = null;
    target.amountView = null;
    target.customView = null;
    target.progress = null;
    target.nextButton = null;

    // There is only one listener to remove, because customView is the single view with a click
    // binding.
    customClick.setOnClickListener(null);
    customClick = null;
  }
}
