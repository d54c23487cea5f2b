/*
 * Connects an OnboardingFragment to its inflated views: the constructor finds next_button and
 * sends its debounced clicks to onNextClicked, and unbind removes that listener and drops both
 * references; unbind may run only once per binding.
 */
package com.ellenia.fetch.app.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellenia.fetch.app.R;

public final class OnboardingFragment_ViewBinding implements Unbinder {
  private OnboardingFragment target;

  private View nextButtonClick;

  public OnboardingFragment_ViewBinding(final OnboardingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.next_button, "method 'onNextClicked'");
    nextButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onNextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OnboardingFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of quietly repeating
    // the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    nextButtonClick.setOnClickListener(null);
    nextButtonClick = null;
  }
}
