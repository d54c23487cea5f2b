/*
 * Wraps the fetch instructions layout as typed view references: a LinearLayout holding an
 * instructions count text, an instructions edit field and a toolbar. Both inflate overloads end in
 * bind, which finds the three ids in order and throws, naming the first one that is absent.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

@SuppressWarnings("unchecked")
public final class FragmentFetchInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView instructionsCount;

  @NonNull
  public final EditText instructionsEditText;

  @NonNull
  public final Toolbar toolbar;

  private FragmentFetchInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView instructionsCount, @NonNull EditText instructionsEditText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.instructionsCount = instructionsCount;
    this.instructionsEditText = instructionsEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFetchInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFetchInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the view is added at most once, by the addView below. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fetch_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFetchInstructionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.instructions_count;
      TextView instructionsCount = ViewBindings.findChildViewById(rootView, id);
      if (instructionsCount == null) {
        break missingId;
      }

      id = R.id.instructions_edit_text;
      EditText instructionsEditText = ViewBindings.findChildViewById(rootView, id);
      if (instructionsEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. Otherwise it throws ClassCastException
      // after all three lookups succeed.
      return new FragmentFetchInstructionsBinding((LinearLayout) rootView, instructionsCount,
          instructionsEditText, toolbar);
    }
    // Here id is the one whose lookup returned null. With instructions_count present and
    // instructions_edit_text absent, the message names instructions_edit_text, and toolbar is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
