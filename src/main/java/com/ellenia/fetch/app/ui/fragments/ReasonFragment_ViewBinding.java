/*
 * Binds a ReasonFragment to its layout and reports every edit of the reason text field by calling
 * onReasonTextChanged. The watcher instance is kept in a field because removing it needs that same
 * object. unbind clears the three fragment fields, detaches the watcher, and may run only once.
 */
package com.ellenia.fetch.app.ui.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.fetch.app.R;

public final class ReasonFragment_ViewBinding implements Unbinder {
  private ReasonFragment target;

  private TextWatcher reasonTextWatcher;

  private View reasonEditTextClick;

  public ReasonFragment_ViewBinding(final ReasonFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reason_edit_text, "field 'reasonView' and method 'onReasonTextChanged'");
    target.reasonView = Utils.castView(view, R.id.reason_edit_text, "field 'reasonView'", EditText.class);
    reasonEditTextClick = view;
    // Only onTextChanged forwards to the fragment, and it passes none of its arguments, so the
    // handler gets no text or range from here. The before and after callbacks do nothing.
    reasonTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        target.onReasonTextChanged();
      }

      @Override
      public void afterTextChanged(Editable p1) {
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }
    };
    ((TextView) view).addTextChangedListener(reasonTextWatcher);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.reasonCountView = Utils.findRequiredViewAsType(source, R.id.reason_count, "field 'reasonCountView'", TextView.class);
  }

  @Override
  public void unbind() {
    ReasonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reasonView = null;
    target.toolbar = null;
    target.reasonCountView = null;

    ((TextView) reasonEditTextClick).removeTextChangedListener(reasonTextWatcher);
    // The watcher was removed just above through this stored reference. Dropping the reference any
    // earlier would leave the watcher attached to the edit field.
    reasonTextWatcher = null;
    reasonEditTextClick = null;
  }
}
