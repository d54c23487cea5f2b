/*
 * Binds the fetch message layout through the data binding library. It exposes the message list,
 * the send field and button, the attachment and canned response icons, the bottom sheet, and the
 * empty and progress views. Instances come only from the static inflate and bind methods, because
 * the constructor is protected. Every path ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_fetch_message. No bindable variable is declared, so the binding carries view
 * references only.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.fetch.app.R;
import com.ellenia.fetch.app.ui.widgets.BottomSheetView;

@SuppressWarnings("unchecked")
public abstract class FragmentFetchMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachment;

  @NonNull
  public final BottomSheetView bottomSheet;

  @NonNull
  public final ImageView cannedResponseView;

  @NonNull
  public final LinearLayout messageControlLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final ImageView messengerSendButton;

  @NonNull
  public final TextView noMessagesView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final EditText sendMessageEditText;

  protected FragmentFetchMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attachment, BottomSheetView bottomSheet, ImageView cannedResponseView,
      LinearLayout messageControlLayout, RecyclerView messageList, ImageView messengerSendButton,
      TextView noMessagesView, LinearLayout progressLayout, EditText sendMessageEditText) {
    // The base constructor must run before anything else, and the final view fields can be
    // assigned only in this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachment = attachment;
    this.bottomSheet = bottomSheet;
    this.cannedResponseView = cannedResponseView;
    this.messageControlLayout = messageControlLayout;
    this.messageList = messageList;
    this.messengerSendButton = messengerSendButton;
    this.noMessagesView = noMessagesView;
    this.progressLayout = progressLayout;
    this.sendMessageEditText = sendMessageEditText;
  }

  @NonNull
  public static FragmentFetchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFetchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root. When it is false, root only provides
    // layout parameters and the returned binding's root view is left unattached.
    return ViewDataBinding.<FragmentFetchMessageBinding>inflateInternal(inflater, R.layout.fragment_fetch_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFetchMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFetchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment create the view standalone, for the caller to place.
    return ViewDataBinding.<FragmentFetchMessageBinding>inflateInternal(inflater, R.layout.fragment_fetch_message, null, false, component);
  }

  public static FragmentFetchMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFetchMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_fetch_message for the binding found to be of
    // this class and for the cast to hold.
    return (FragmentFetchMessageBinding)bind(component, view, R.layout.fragment_fetch_message);
  }
}
