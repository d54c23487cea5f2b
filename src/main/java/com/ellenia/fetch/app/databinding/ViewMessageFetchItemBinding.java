/*
 * Wraps the views of the view_message_fetch_item layout in typed, final fields. The inflate
 * methods build the view tree from the layout resource, optionally add it to a parent, and then
 * hand the root to bind. bind looks up the image and text children by ID and stores them with the
 * root in one holder. The root FrameLayout is exposed twice, through getRoot and through
 * rootLayout, and both hold the same object.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class ViewMessageFetchItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView fetchDetailsItemImage;

    @NonNull
    public final TextView fetchDetailsItemText;

    /**
     * Holds the same object as rootView, because bind casts the root itself instead of searching
     * for a child with this name.
     */
    @NonNull
    public final FrameLayout rootLayout;

    private ViewMessageFetchItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView fetchDetailsItemImage, @NonNull TextView fetchDetailsItemText,
            @NonNull FrameLayout rootLayout) {
        this.rootView = rootView;
        this.fetchDetailsItemImage = fetchDetailsItemImage;
        this.fetchDetailsItemText = fetchDetailsItemText;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMessageFetchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflater has no parent to resolve the layout root's
        // layout_* attributes against, so the returned root carries no layout params from the XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMessageFetchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the parent is used only to build layout
        // params. When the inflater does attach, it returns the parent rather than the inflated
        // view, and bind must receive the layout's own root.
        View root = inflater.inflate(R.layout.view_message_fetch_item, parent, false);
        // When attachToParent is true, parent must not be null, because addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMessageFetchItemBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks out of this labelled block to the shared error path below. id
        // is reassigned before every lookup, so after a break it holds exactly the ID whose lookup
        // failed.
        missingId: {
            id = R.id.fetch_details_item_image;
            ImageView fetchDetailsItemImage = ViewBindings.findChildViewById(rootView, id);
            if (fetchDetailsItemImage == null) {
                break missingId;
            }

            id = R.id.fetch_details_item_text;
            TextView fetchDetailsItemText = ViewBindings.findChildViewById(rootView, id);
            if (fetchDetailsItemText == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the given view is not a FrameLayout, for
            // example if the layout's root element is changed to a LinearLayout.
            FrameLayout rootLayout = (FrameLayout) rootView;

            return new ViewMessageFetchItemBinding((FrameLayout) rootView, fetchDetailsItemImage,
                    fetchDetailsItemText, rootLayout);
        }
        // getResourceName returns the full package:type/entry form, so a missing text view is
        // reported as com.ellenia.fetch.app:id/fetch_details_item_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
