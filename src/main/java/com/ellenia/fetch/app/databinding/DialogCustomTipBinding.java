/*
 * Wraps the inflated dialog_custom_tip layout, holding its root ConstraintLayout, an EditText and
 * a title TextView. Both inflate overloads end in bind, which looks each child up by id. It then
 * either builds the immutable holder or throws, naming the first id it could not find.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class DialogCustomTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText customTipEditText;

  @NonNull
  public final TextView title;

  private DialogCustomTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText customTipEditText, @NonNull TextView title) {
    this.rootView = rootView;
    this.customTipEditText = customTipEditText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params
    // without attaching. The addView below then attaches the view, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_custom_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomTipBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed. If
    // both views are absent, custom_tip_edit_text is the one reported because it is checked first.
    missingId: {
      id = R.id.custom_tip_edit_text;
      EditText customTipEditText = ViewBindings.findChildViewById(rootView, id);
      if (customTipEditText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException rather than a missing-id error.
      return new DialogCustomTipBinding((ConstraintLayout) rootView, customTipEditText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
