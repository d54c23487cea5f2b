/*
 * Wraps the fetch progress layout, whose root is a FrameLayout, as typed view references. It
 * exposes a message list with its send field, send button and attachment icon, an empty view, two
 * progress layouts, a close button, a title and a toolbar. Both inflate overloads end in bind,
 * which resolves eleven ids in a fixed order and throws a NullPointerException naming the first
 * one that is absent. The private constructor is reached only after every lookup has returned a
 * view, so each public field is non-null. getRoot narrows its return type to FrameLayout.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

@SuppressWarnings("unchecked")
public final class FragmentFetchProgressBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and exposed through getRoot. Unlike the other fields, it
   * is not looked up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView attachment;

  @NonNull
  public final Button close;

  @NonNull
  public final Toolbar customerHomeToolbar;

  @NonNull
  public final LinearLayout messageControlLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final ImageView messengerSendButton;

  @NonNull
  public final TextView noMessagesView;

  @NonNull
  public final FrameLayout progressBig;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final EditText sendMessageEditText;

  @NonNull
  public final TextView titleView;

  private FragmentFetchProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView attachment, @NonNull Button close, @NonNull Toolbar customerHomeToolbar,
      @NonNull LinearLayout messageControlLayout, @NonNull RecyclerView messageList,
      @NonNull ImageView messengerSendButton, @NonNull TextView noMessagesView,
      @NonNull FrameLayout progressBig, @NonNull LinearLayout progressLayout,
      @NonNull EditText sendMessageEditText, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.close = close;
    this.customerHomeToolbar = customerHomeToolbar;
    this.messageControlLayout = messageControlLayout;
    this.messageList = messageList;
    this.messengerSendButton = messengerSendButton;
    this.noMessagesView = noMessagesView;
    this.progressBig = progressBig;
    this.progressLayout = progressLayout;
    this.sendMessageEditText = sendMessageEditText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFetchProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment yields a standalone root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFetchProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the view cannot be added twice. The parent, if any, only
    // shapes the layout parameters.
    View root = inflater.inflate(R.layout.fragment_fetch_progress, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFetchProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.attachment;
      ImageView attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.customer_home_toolbar;
      Toolbar customerHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customerHomeToolbar == null) {
        break missingId;
      }

      id = R.id.message_control_layout;
      LinearLayout messageControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageControlLayout == null) {
        break missingId;
      }

      id = R.id.message_list;
      // findChildViewById searches beneath rootView and returns null when no view there has the
      // id, and a null result is what sends control out of the block.
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.messenger_send_button;
      ImageView messengerSendButton = ViewBindings.findChildViewById(rootView, id);
      if (messengerSendButton == null) {
        break missingId;
      }

      id = R.id.no_messages_view;
      TextView noMessagesView = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesView == null) {
        break missingId;
      }

      id = R.id.progress_big;
      FrameLayout progressBig = ViewBindings.findChildViewById(rootView, id);
      if (progressBig == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.send_message_edit_text;
      EditText sendMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageEditText == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root type throws
      // ClassCastException even when all eleven views were found.
      return new FragmentFetchProgressBinding((FrameLayout) rootView, attachment, close,
          customerHomeToolbar, messageControlLayout, messageList, messengerSendButton,
          noMessagesView, progressBig, progressLayout, sendMessageEditText, titleView);
    }
    // id names the lookup that broke out of the block. For instance, with attachment and close
    // present but customer_home_toolbar absent, the message ends with that id's package:type/entry
    // resource name, and the remaining eight ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
