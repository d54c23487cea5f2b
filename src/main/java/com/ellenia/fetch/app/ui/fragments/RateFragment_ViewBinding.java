/*
 * Binds a RateFragment to its layout: seven views are looked up and assigned to the fragment, and
 * the submit button gets a debounced listener that calls onSubmitClicked. unbind clears those
 * seven fields and the listener, and throws if it is run twice.
 */
package com.ellenia.fetch.app.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellenia.fetch.app.R;
import com.ellenia.fetch.app.ui.widgets.StarRatingView;

public final class RateFragment_ViewBinding implements Unbinder {
  private RateFragment target;

  private View submitClick;

  public RateFragment_ViewBinding(final RateFragment target, View source) {
    this.target = target;

    View view;
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImageView'", ImageView.class);
    target.rateUserView = Utils.findRequiredViewAsType(source, R.id.rate_user_name, "field 'rateUserView'", TextView.class);
    // The typed lookup throws unless the view under star_rating_view is a StarRatingView or a
    // subclass of it.
    target.starView = Utils.findRequiredViewAsType(source, R.id.star_rating_view, "field 'starView'", StarRatingView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading_layout, "field 'loading'");
    // Submit is read once untyped, so the same view serves as the Button field and as the listener
    // host kept in submitClick.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onSubmitClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onSubmitClicked();
      }
    });
    target.chooseOne = Utils.findRequiredView(source, R.id.choose_one, "field 'chooseOne'");
    target.thankYou = Utils.findRequiredView(source, R.id.thank_you, "field 'thankYou'");
  }

  @Override
  public void unbind() {
    RateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImageView = null;
    target.rateUserView = null;
    target.starView = null;
    target.loading = null;
    target.submit = null;
    target.chooseOne = null;
    target.thankYou = null;

    // The listener captures the fragment, so clearing it stops a late click from reaching an
    // unbound fragment.
    submitClick.setOnClickListener(null);
    submitClick = null;
  }
}
