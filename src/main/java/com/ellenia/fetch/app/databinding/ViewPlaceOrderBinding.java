/*
 * Wraps the view_place_order layout, which has a FrameLayout root holding an EditText and a
 * RecyclerView, in typed fields. The inflate methods produce the view tree and pass its root to
 * bind. bind looks up the EditText first and then the RecyclerView. It throws NullPointerException
 * naming the first ID that is not found.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class ViewPlaceOrderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText additionInformationText;

    /**
     * The RecyclerView is only looked up here. Its adapter and layout manager must be set by the
     * code that uses this binding.
     */
    @NonNull
    public final RecyclerView orderRecycler;

    private ViewPlaceOrderBinding(@NonNull FrameLayout rootView,
            @NonNull EditText additionInformationText, @NonNull RecyclerView orderRecycler) {
        this.rootView = rootView;
        this.additionInformationText = additionInformationText;
        this.orderRecycler = orderRecycler;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent layout params, for callers that attach the view
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so the inflated FrameLayout, not the
        // parent, is what reaches bind. The attachToParent flag is then applied by hand.
        View root = inflater.inflate(R.layout.view_place_order, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPlaceOrderBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks to the shared throw below. Because id is set just before each
        // lookup, the error names the exact view that is missing.
        missingId: {
            id = R.id.addition_information_text;
            EditText additionInformationText = ViewBindings.findChildViewById(rootView, id);
            if (additionInformationText == null) {
                break missingId;
            }

            id = R.id.order_recycler;
            // If the additional-information EditText is missing, the method never reaches this
            // lookup. Only the first missing ID is ever reported.
            RecyclerView orderRecycler = ViewBindings.findChildViewById(rootView, id);
            if (orderRecycler == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException after both
            // children were found.
            return new ViewPlaceOrderBinding((FrameLayout) rootView, additionInformationText,
                    orderRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
