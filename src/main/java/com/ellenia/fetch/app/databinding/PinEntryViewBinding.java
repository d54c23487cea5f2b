/*
 * Wraps the pin_entry_view layout: four EditText digit fields and the LinearLayout root, which is
 * exposed both through getRoot and as rootLayout. inflate creates the views and hands the root to
 * bind. bind looks up every digit by id and either returns a complete binding or throws, naming
 * the first id it could not find.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class PinEntryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText digitFour;

  @NonNull
  public final EditText digitOne;

  @NonNull
  public final EditText digitThree;

  @NonNull
  public final EditText digitTwo;

  @NonNull
  public final LinearLayout rootLayout;

  private PinEntryViewBinding(@NonNull LinearLayout rootView, @NonNull EditText digitFour,
      @NonNull EditText digitOne, @NonNull EditText digitThree, @NonNull EditText digitTwo,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.digitFour = digitFour;
    this.digitOne = digitOne;
    this.digitThree = digitThree;
    this.digitTwo = digitTwo;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and leaves
    // attaching to the next step; if attachToParent is true, the parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pin_entry_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinEntryViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first missing view while id still holds that view's id, so
    // the message names it. Lookups run four, one, three, two: with digit_one and digit_two both
    // absent, the error names digit_one.
    missingId: {
      id = R.id.digit_four;
      EditText digitFour = ViewBindings.findChildViewById(rootView, id);
      if (digitFour == null) {
        break missingId;
      }

      id = R.id.digit_one;
      EditText digitOne = ViewBindings.findChildViewById(rootView, id);
      if (digitOne == null) {
        break missingId;
      }

      id = R.id.digit_three;
      EditText digitThree = ViewBindings.findChildViewById(rootView, id);
      if (digitThree == null) {
        break missingId;
      }

      id = R.id.digit_two;
      EditText digitTwo = ViewBindings.findChildViewById(rootView, id);
      if (digitTwo == null) {
        break missingId;
      }

      // The same root object fills both rootView and rootLayout; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new PinEntryViewBinding((LinearLayout) rootView, digitFour, digitOne, digitThree,
          digitTwo, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
