/*
 * Binds StarRatingView's five star ImageViews and gives each a click listener that calls the same
 * target.onClick with the tapped view, so that handler can tell the stars apart only by the view
 * it receives. The views are kept in fields so unbind can clear their listeners. unbind goes star
 * by star, nulling each field, detaching the listener and dropping the kept view, and it may run
 * only once.
 */
package com.ellenia.fetch.app.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import butterknife.internal.DebouncingOnClickListener;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.fetch.app.R;

/**
 * What ButterKnife's compiler generates for {@link StarRatingView}'s annotations.
 */
public final class StarRatingView_ViewBinding implements Unbinder {
  private StarRatingView target;

  /**
   * Kept only so unbind can remove the listeners set here.
   */
  private View starOneView;
  private View starTwoView;
  private View starThreeView;
  private View starFourView;
  private View starFiveView;

  @UiThread
  public StarRatingView_ViewBinding(StarRatingView target) {
    this(target, target);
  }

  @UiThread
  public StarRatingView_ViewBinding(final StarRatingView target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, which is why the error message names
    // both.
    view = Utils.findRequiredView(source, R.id.star_one, "field 'ratingStar1' and method 'onClick'");
    target.ratingStar1 = Utils.castView(view, R.id.star_one, "field 'ratingStar1'", ImageView.class);
    starOneView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it on a later main-thread turn, so a second tap on any star before then is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the star that was tapped, for example the star_three view for the third star.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_two, "field 'ratingStar2' and method 'onClick'");
    target.ratingStar2 = Utils.castView(view, R.id.star_two, "field 'ratingStar2'", ImageView.class);
    starTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_three, "field 'ratingStar3' and method 'onClick'");
    target.ratingStar3 = Utils.castView(view, R.id.star_three, "field 'ratingStar3'", ImageView.class);
    starThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_four, "field 'ratingStar4' and method 'onClick'");
    target.ratingStar4 = Utils.castView(view, R.id.star_four, "field 'ratingStar4'", ImageView.class);
    starFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_five, "field 'ratingStar5' and method 'onClick'");
    target.ratingStar5 = Utils.castView(view, R.id.star_five, "field 'ratingStar5'", ImageView.class);
    starFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StarRatingView target = this.target;
    // A second unbind throws here, because target is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingStar1 = null;
    // Removing the listener releases the anonymous class, which holds the target.
    starOneView.setOnClickListener(null);
    starOneView = null;
    target.ratingStar2 = null;
    starTwoView.setOnClickListener(null);
    starTwoView = null;
    target.ratingStar3 = null;
    starThreeView.setOnClickListener(null);
    starThreeView = null;
    target.ratingStar4 = null;
    starFourView.setOnClickListener(null);
    starFourView = null;
    target.ratingStar5 = null;
    starFiveView.setOnClickListener(null);
    starFiveView = null;
  }
}
