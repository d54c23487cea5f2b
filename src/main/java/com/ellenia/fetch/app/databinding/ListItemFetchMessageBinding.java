/*
 * Binds the list_item_fetch_message layout to typed fields. inflate builds the view tree from that
 * layout, adds it to a parent only on request, then hands it to bind. bind looks up nine required
 * descendant views by ID and stores them with the RelativeLayout root. bind also works on a view
 * tree inflated elsewhere, as long as its root is a RelativeLayout and all nine IDs are present.
 * If any lookup fails, no binding is built and a NullPointerException names the first missing ID
 * in lookup order. All fields are final, so a binding stays tied to the views found at bind time.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class ListItemFetchMessageBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a RelativeLayout, the same
   * type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final LinearLayout fetchMessageBackground;

  @NonNull
  public final TextView fetchMessageText;

  @NonNull
  public final ImageView fetchMessageUserImage;

  @NonNull
  public final TextView fetcherName;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView messageImageView;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView time;

  private ListItemFetchMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardBackground, @NonNull LinearLayout fetchMessageBackground,
      @NonNull TextView fetchMessageText, @NonNull ImageView fetchMessageUserImage,
      @NonNull TextView fetcherName, @NonNull LinearLayout headerLayout,
      @NonNull ImageView messageImageView, @NonNull LinearLayout messageLayout,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.fetchMessageBackground = fetchMessageBackground;
    this.fetchMessageText = fetchMessageText;
    this.fetchMessageUserImage = fetchMessageUserImage;
    this.fetcherName = fetcherName;
    this.headerLayout = headerLayout;
    this.messageImageView = messageImageView;
    this.messageLayout = messageLayout;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFetchMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters from, so
    // layout_* attributes on the root element are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFetchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent is used only to build the root's layout
    // parameters and the attaching is left to addView below. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_fetch_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFetchMessageBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break out of the labeled block the
    // error message can name exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.card_background;
      // findChildViewById searches only below rootView, not rootView itself. A null result means
      // no descendant carries this ID.
      CardView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.fetch_message_background;
      LinearLayout fetchMessageBackground = ViewBindings.findChildViewById(rootView, id);
      if (fetchMessageBackground == null) {
        break missingId;
      }

      id = R.id.fetch_message_text;
      TextView fetchMessageText = ViewBindings.findChildViewById(rootView, id);
      if (fetchMessageText == null) {
        break missingId;
      }

      id = R.id.fetch_message_user_image;
      ImageView fetchMessageUserImage = ViewBindings.findChildViewById(rootView, id);
      if (fetchMessageUserImage == null) {
        break missingId;
      }

      id = R.id.fetcher_name;
      TextView fetcherName = ViewBindings.findChildViewById(rootView, id);
      if (fetcherName == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.message_image_view;
      ImageView messageImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageImageView == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ListItemFetchMessageBinding((RelativeLayout) rootView, cardBackground,
          fetchMessageBackground, fetchMessageText, fetchMessageUserImage, fetcherName,
          headerLayout, messageImageView, messageLayout, time);
    }
    // Example: if the layout lacked the time view, id still holds R.id.time, and the message ends
    // with that ID's full resource name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
