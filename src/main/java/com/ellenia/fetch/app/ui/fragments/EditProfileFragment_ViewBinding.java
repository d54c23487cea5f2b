/*
 * Binds the fragment's views in the constructor and releases them in unbind, which must run
 * exactly once. The constructor looks up each required view in the source view and assigns it to
 * the fragment's field. It then attaches a debounced click listener or a text watcher that
 * forwards to the fragment's handler. Every view that gets a listener is also kept in a field of
 * this class, with its watcher, so unbind can remove that same listener. This works even after the
 * fragment's own fields are nulled. The add-image view has no fragment field, so this class holds
 * its only reference.
 */
package com.ellenia.fetch.app.ui.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellenia.fetch.app.R;

/**
 * Binds EditProfileFragment's fields, its photo and save clicks, and a text watcher on each edited
 * field that calls the fragment's handler as the text changes.
 */
public final class EditProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as the sign that the bindings
   * are already gone.
   */
  private EditProfileFragment target;

  /**
   * This field and the ones below hold the views that got a listener, so unbind can detach them
   * without going through the fragment's fields.
   */
  private View userImageClick;

  private View saveClick;

  private View phoneText;

  /**
   * Kept because removeTextChangedListener needs the very watcher instance that was added; a new
   * watcher would not match and the old one would stay attached.
   */
  private TextWatcher phoneTextWatcher;

  private View firstNameText;

  private TextWatcher firstNameTextWatcher;

  private View lastNameText;

  private TextWatcher lastNameTextWatcher;

  private View emailText;

  private TextWatcher emailTextWatcher;

  private View addImageClick;

  public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent from the layout
    // or the view has another type, so a layout change shows up here at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This view is both a field and a click target, so it is fetched once as a plain View and then
    // cast, keeping the uncast view to attach the listener to.
    view = Utils.findRequiredView(source, R.id.user_image, "field 'profileImage' and method 'onEditImageClicked'");
    target.profileImage = Utils.castView(view, R.id.user_image, "field 'profileImage'", ImageView.class);
    userImageClick = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap runs onEditImageClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditImageClicked();
      }
    });
    target.placeHolder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'placeHolder'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneView' and method 'onPhoneTextChanged'");
    target.phoneView = Utils.castView(view, R.id.phone, "field 'phoneView'", EditText.class);
    phoneText = view;
    // Only onTextChanged forwards; it fires on every change, including text set from code, so the
    // handler also runs when the fragment fills the field itself.
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.first_name, "field 'firstName' and method 'onFirstNameTextChanged'");
    target.firstName = Utils.castView(view, R.id.first_name, "field 'firstName'", EditText.class);
    firstNameText = view;
    firstNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onFirstNameTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(firstNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.last_name, "field 'lastName' and method 'onLastNameTextChanged'");
    target.lastName = Utils.castView(view, R.id.last_name, "field 'lastName'", EditText.class);
    lastNameText = view;
    lastNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onLastNameTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(lastNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.email, "field 'emailView' and method 'onEmailTextChanged'");
    // The email view is cast to TextView, not EditText, so the fragment's field has that type; the
    // watcher is attached the same way as for the other fields.
    target.emailView = Utils.castView(view, R.id.email, "field 'emailView'", TextView.class);
    emailText = view;
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEmailTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onSaveClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    // progress is bound as a plain View without a cast, so any view type under that id works.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    // The add-image view has a handler only; its click opens the same photo choice as the photo.
    view = Utils.findRequiredView(source, R.id.add_image, "method 'onEditImageClicked'");
    addImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditImageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first means a second unbind sees null and throws
    // instead of clearing twice.
    EditProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.profileImage = null;
    target.placeHolder = null;
    target.phoneView = null;
    target.firstName = null;
    target.lastName = null;
    target.emailView = null;
    target.save = null;
    target.progress = null;

    // Listeners are removed through this class's stored views because the fragment's fields were
    // just set to null.
    userImageClick.setOnClickListener(null);
    userImageClick = null;
    ((TextView) phoneText).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneText = null;
    ((TextView) firstNameText).removeTextChangedListener(firstNameTextWatcher);
    firstNameTextWatcher = null;
    firstNameText = null;
    ((TextView) lastNameText).removeTextChangedListener(lastNameTextWatcher);
    lastNameTextWatcher = null;
    lastNameText = null;
    ((TextView) emailText).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailText = null;
    saveClick.setOnClickListener(null);
    saveClick = null;
    addImageClick.setOnClickListener(null);
    addImageClick = null;
  }
}
