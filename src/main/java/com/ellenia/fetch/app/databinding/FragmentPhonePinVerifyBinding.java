/*
 * Finds the views of the phone PIN verification layout under a LinearLayout root and keeps them in
 * final fields. Inflating passes the new root to bind, which checks five required ids in order. It
 * throws, naming the first id that is missing, so a binding that is returned holds non-null
 * references for all five views. The root is exposed only through getRoot, not as one of the named
 * views.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

/**
 * A view binding class for the {@code fragment_phone_pin_verify.xml} layout.
 */
public final class FragmentPhonePinVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final com.ellenia.fetch.app.ui.widgets.PinEntryView pinEntryView;

  @NonNull
  public final TextView sentTo;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPhonePinVerifyBinding(@NonNull LinearLayout rootView, @NonNull TextView header,
      @NonNull com.ellenia.fetch.app.ui.widgets.PinEntryView pinEntryView,
      @NonNull TextView sentTo, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.pinEntryView = pinEntryView;
    this.sentTo = sentTo;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhonePinVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhonePinVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching is a separate step, so the
    // returned binding still wraps the inflated root.
    View root = inflater.inflate(R.layout.fragment_phone_pin_verify, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhonePinVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so the error path below can name the exact view that was
      // absent.
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pin_entry_view;
      // The PIN entry widget is matched by id and typed by assignment; a view with that id but a
      // different type would fail the cast.
      com.ellenia.fetch.app.ui.widgets.PinEntryView pinEntryView = ViewBindings.findChildViewById(rootView, id);
      if (pinEntryView == null) {
        break missingId;
      }

      id = R.id.sent_to;
      TextView sentTo = ViewBindings.findChildViewById(rootView, id);
      if (sentTo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when every
      // child was found.
      return new FragmentPhonePinVerifyBinding((LinearLayout) rootView, header, pinEntryView,
          sentTo, title, toolbar);
    }
    // Example: a layout lacking sent_to leaves id at R.id.sent_to, and the exception message ends
    // with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
