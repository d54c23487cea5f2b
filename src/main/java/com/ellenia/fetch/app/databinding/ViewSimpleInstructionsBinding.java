/*
 * Wraps the view_simple_instructions layout, a LinearLayout root holding one instructions
 * TextView, in typed fields. The inflate methods build the tree and then call bind. bind locates
 * the TextView by ID and throws NullPointerException with the resource name if it is absent.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class ViewSimpleInstructionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView instructionsTextView;

    private ViewSimpleInstructionsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView instructionsTextView) {
        this.rootView = rootView;
        this.instructionsTextView = instructionsTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSimpleInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSimpleInstructionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so bind receives the LinearLayout root rather than
        // the parent the inflater would return if it attached.
        View root = inflater.inflate(R.layout.view_simple_instructions, parent, false);
        // A null parent combined with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSimpleInstructionsBinding bind(@NonNull View rootView) {
        // A single lookup needs no labelled block. id is still kept in a variable so that the
        // error path can turn it into a resource name.
        int id = R.id.instructions_text_view;
        TextView instructionsTextView = ViewBindings.findChildViewById(rootView, id);
        if (instructionsTextView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ViewSimpleInstructionsBinding((LinearLayout) rootView, instructionsTextView);
    }
}
