/*
 * Holds the views of the dialog_supplementary_fetch layout: a LinearLayout root, accept and
 * decline buttons, and distance and place-name text views. Callers get it through inflate, which
 * inflates the layout and hands the root to bind. bind resolves all four children by id in a fixed
 * order and stops at the first one missing.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class DialogSupplementaryFetchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView placeName;

  private DialogSupplementaryFetchBinding(@NonNull LinearLayout rootView,
      @NonNull Button acceptButton, @NonNull Button declineButton, @NonNull TextView distance,
      @NonNull TextView placeName) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.distance = distance;
    this.placeName = placeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupplementaryFetchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupplementaryFetchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the inflated root itself is returned and can
    // be bound. When attachToParent is true, the explicit addView attaches it, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_supplementary_fetch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupplementaryFetchBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides the error. If accept_button and place_name are both absent, only
    // accept_button is named, because the first failed check breaks out with id still set to it.
    missingId: {
      id = R.id.accept_button;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.decline_button;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.place_name;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root is cast to LinearLayout, so a
      // different root type fails with ClassCastException.
      return new DialogSupplementaryFetchBinding((LinearLayout) rootView, acceptButton,
          declineButton, distance, placeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
