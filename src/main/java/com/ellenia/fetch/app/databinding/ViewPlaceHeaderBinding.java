/*
 * Wraps the view_place_header layout, whose root is a LinearLayout, in typed fields for a text
 * message, an icon and an options container. The inflate methods build the tree and then call
 * bind. bind looks up the three children in declaration order. If any lookup fails, bind stops at
 * the first missing ID and throws NullPointerException naming that resource.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class ViewPlaceHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView headerMessage;

    @NonNull
    public final ImageView icon;

    /**
     * This field is typed as FrameLayout, not ImageView. The layout element with this ID must
     * therefore be a FrameLayout or a subclass of it.
     */
    @NonNull
    public final FrameLayout optionsImageView;

    private ViewPlaceHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView headerMessage, @NonNull ImageView icon,
            @NonNull FrameLayout optionsImageView) {
        this.rootView = rootView;
        this.headerMessage = headerMessage;
        this.icon = icon;
        this.optionsImageView = optionsImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPlaceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attaching returns a detached root, and the caller must add it to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPlaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false at this point, so the value returned is the inflated
        // LinearLayout root. That is the view bind expects, and it would not be if the inflater
        // attached the view and returned the parent instead.
        View root = inflater.inflate(R.layout.view_place_header, parent, false);
        // A true attachToParent with a null parent fails inside addView. Only pass true together
        // with a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPlaceHeaderBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its ID.
        int id;
        // Breaking out of this block skips the return statement and lands on the throw. id still
        // holds the last ID that was tried.
        missingId: {
            id = R.id.header_message;
            TextView headerMessage = ViewBindings.findChildViewById(rootView, id);
            if (headerMessage == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.options_image_view;
            // findChildViewById is generic, so this assignment casts the result. A view with this
            // ID that is not a FrameLayout causes a ClassCastException here, not the missing-view
            // error.
            FrameLayout optionsImageView = ViewBindings.findChildViewById(rootView, id);
            if (optionsImageView == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout. Any other root
            // type throws ClassCastException even when all three children were found.
            return new ViewPlaceHeaderBinding((LinearLayout) rootView, headerMessage, icon,
                    optionsImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
