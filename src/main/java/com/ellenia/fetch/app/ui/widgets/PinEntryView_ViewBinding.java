/*
 * Binds PinEntryView's four digit EditTexts. The first three also get a TextWatcher that passes
 * each new text to digitOneChanged, digitTwoChanged or digitThreeChanged, while digitFour gets
 * only its field. Each watched view and its watcher are kept in fields, so unbind can remove that
 * same watcher and null every reference. unbind may run only once; a second call throws.
 */
package com.ellenia.fetch.app.ui.widgets;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.fetch.app.R;

/**
 * What ButterKnife's compiler generates for {@link PinEntryView}'s annotations.
 */
public final class PinEntryView_ViewBinding implements Unbinder {
  private PinEntryView target;

  /**
   * Kept because removeTextChangedListener needs the very view and watcher instance that were
   * added.
   */
  private View digitOneView;
  private TextWatcher digitOneTextWatcher;
  private View digitTwoView;
  private TextWatcher digitTwoTextWatcher;
  private View digitThreeView;
  private TextWatcher digitThreeTextWatcher;

  @UiThread
  public PinEntryView_ViewBinding(PinEntryView target) {
    this(target, target);
  }

  @UiThread
  public PinEntryView_ViewBinding(final PinEntryView target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast, because it serves both a field and a method; if
    // the id is missing, the message names both.
    view = Utils.findRequiredView(source, R.id.digit_one, "field 'digitOne' and method 'digitOneChanged'");
    target.digitOne = Utils.castView(view, R.id.digit_one, "field 'digitOne'", EditText.class);
    digitOneView = view;
    // Only onTextChanged forwards, and it passes the whole text after the change: typing 7 into an
    // empty field sends "7", and deleting it sends an empty text.
    digitOneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // The change's start, removed and added counts are dropped.
        target.digitOneChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(digitOneTextWatcher);
    view = Utils.findRequiredView(source, R.id.digit_two, "field 'digitTwo' and method 'digitTwoChanged'");
    target.digitTwo = Utils.castView(view, R.id.digit_two, "field 'digitTwo'", EditText.class);
    digitTwoView = view;
    digitTwoTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.digitTwoChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(digitTwoTextWatcher);
    view = Utils.findRequiredView(source, R.id.digit_three, "field 'digitThree' and method 'digitThreeChanged'");
    target.digitThree = Utils.castView(view, R.id.digit_three, "field 'digitThree'", EditText.class);
    digitThreeView = view;
    digitThreeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.digitThreeChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(digitThreeTextWatcher);
    // There is no watcher here, so edits in the fourth field reach no handler through this
    // binding.
    target.digitFour = Utils.findRequiredViewAsType(source, R.id.digit_four, "field 'digitFour'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinEntryView target = this.target;
    // target is cleared next, so this check stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.digitOne = null;
    ((TextView) digitOneView).removeTextChangedListener(digitOneTextWatcher);
    // The watcher was removed just above, so later edits no longer call into the target, and the
    // kept references can now go.
    digitOneTextWatcher = null;
    digitOneView = null;
    target.digitTwo = null;
    ((TextView) digitTwoView).removeTextChangedListener(digitTwoTextWatcher);
    digitTwoTextWatcher = null;
    digitTwoView = null;
    target.digitThree = null;
    ((TextView) digitThreeView).removeTextChangedListener(digitThreeTextWatcher);
    digitThreeTextWatcher = null;
    digitThreeView = null;
    // digitFour had no watcher, so only its field is cleared.
    target.digitFour = null;
  }
}
