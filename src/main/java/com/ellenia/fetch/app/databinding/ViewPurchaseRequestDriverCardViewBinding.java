/*
 * Wraps the view_purchase_request_driver_card_view layout, a FrameLayout root with one TextView
 * child, in typed fields. The inflate methods build the tree and pass it to bind. bind finds the
 * TextView by ID or throws NullPointerException naming the missing resource.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class ViewPurchaseRequestDriverCardViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView cardInfo;

    private ViewPurchaseRequestDriverCardViewBinding(@NonNull FrameLayout rootView,
            @NonNull TextView cardInfo) {
        this.rootView = rootView;
        this.cardInfo = cardInfo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPurchaseRequestDriverCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent, leaving the caller to add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPurchaseRequestDriverCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the inflated FrameLayout, not the parent, is
        // returned and passed on to bind.
        View root = inflater.inflate(R.layout.view_purchase_request_driver_card_view, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPurchaseRequestDriverCardViewBinding bind(@NonNull View rootView) {
        // With only one required child, a plain check replaces the labelled block the other
        // bindings use, and the error path is inlined.
        int id = R.id.card_info;
        TextView cardInfo = ViewBindings.findChildViewById(rootView, id);
        if (cardInfo == null) {
            // The message uses the full resource name, for example
            // com.ellenia.fetch.app:id/card_info.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // This cast throws ClassCastException if the root element is not a FrameLayout.
        return new ViewPurchaseRequestDriverCardViewBinding((FrameLayout) rootView, cardInfo);
    }
}
