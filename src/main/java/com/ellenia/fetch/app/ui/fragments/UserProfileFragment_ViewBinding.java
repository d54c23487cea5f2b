/*
 * Binds a UserProfileFragment to its layout: five views become fragment fields and three get
 * debounced click listeners. The profile image calls startExpandPhoto, the phone row calls
 * startPhone and the email row calls startMessage. The email row only takes clicks, so unbind
 * clears five fields but removes three listeners, and it throws if invoked a second time.
 */
package com.ellenia.fetch.app.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellenia.fetch.app.R;

public final class UserProfileFragment_ViewBinding implements Unbinder {
  private UserProfileFragment target;

  private View profileImageClick;

  private View phoneLayoutClick;

  private View emailLayoutClick;

  public UserProfileFragment_ViewBinding(final UserProfileFragment target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    // progressView and phoneLayout are stored as plain View, so their layout types are not
    // checked.
    target.progressView = Utils.findRequiredView(source, R.id.progress_layout, "field 'progressView'");
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'profileImage' and method 'startExpandPhoto'");
    target.profileImage = Utils.castView(view, R.id.profile_image, "field 'profileImage'", ImageView.class);
    profileImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.startExpandPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_layout, "field 'phoneLayout' and method 'startPhone'");
    target.phoneLayout = view;
    phoneLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.startPhone();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The email row has no field. emailLayoutClick is the only reference to it, kept so unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.email_layout, "method 'startMessage'");
    emailLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.startMessage();
      }
    });
  }

  @Override
  public void unbind() {
    UserProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails at the null check instead of touching the
    // click fields, which are already null by then.
    this.target = null;

    target.titleView = null;
    target.progressView = null;
    target.profileImage = null;
    target.phoneLayout = null;
    target.toolbar = null;

    // The listeners capture the fragment. Removing them stops taps after unbind from calling
    // startExpandPhoto, startPhone or startMessage on a fragment whose view fields are null.
    profileImageClick.setOnClickListener(null);
    profileImageClick = null;
    phoneLayoutClick.setOnClickListener(null);
    phoneLayoutClick = null;
    emailLayoutClick.setOnClickListener(null);
    emailLayoutClick = null;
  }
}
