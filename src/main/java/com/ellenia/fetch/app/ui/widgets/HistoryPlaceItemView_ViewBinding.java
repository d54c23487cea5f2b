/*
 * Points HistoryPlaceItemView's one field, nameView, at the TextView with id name, and clears it
 * on unbind.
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
 * What ButterKnife's compiler generates for {@link HistoryPlaceItemView}'s annotations.
 */
public final class HistoryPlaceItemView_ViewBinding implements Unbinder {
  private HistoryPlaceItemView target;

  @UiThread
  public HistoryPlaceItemView_ViewBinding(HistoryPlaceItemView target) {
    // Looks the child up inside the target view itself.
    this(target, target);
  }

  @UiThread
  public HistoryPlaceItemView_ViewBinding(HistoryPlaceItemView target, View source) {
    this.target = target;

    // Throws if no TextView with that id is found.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryPlaceItemView target = this.target;
    // Calling unbind twice throws, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
  }
}
