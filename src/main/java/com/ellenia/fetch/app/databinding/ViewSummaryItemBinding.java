/*
 * Wraps the view_summary_item layout, a LinearLayout root with an image, two text views and an
 * arrow image, in typed fields. The inflate methods build the tree and pass it to bind. bind looks
 * up the four children in order and casts the root into rootLayout between the third and fourth
 * lookups. It throws NullPointerException for the first missing ID. rootLayout and getRoot refer
 * to the same LinearLayout.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class ViewSummaryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView fetchDetailsItemImage;

    @NonNull
    public final TextView instructionsView;

    @NonNull
    public final TextView placeName;

    /**
     * Same object as rootView. bind casts the root for this field instead of looking up a child.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView viewSummaryImgArrow;

    private ViewSummaryItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView fetchDetailsItemImage, @NonNull TextView instructionsView,
            @NonNull TextView placeName, @NonNull LinearLayout rootLayout,
            @NonNull ImageView viewSummaryImgArrow) {
        this.rootView = rootView;
        this.fetchDetailsItemImage = fetchDetailsItemImage;
        this.instructionsView = instructionsView;
        this.placeName = placeName;
        this.rootLayout = rootLayout;
        this.viewSummaryImgArrow = viewSummaryImgArrow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so the inflated LinearLayout, not the parent, is
        // handed to bind.
        View root = inflater.inflate(R.layout.view_summary_item, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSummaryItemBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks to the shared throw, with id naming that lookup. The resource
        // for the second child is instructionsView, which is written in camel case, unlike the
        // others.
        missingId: {
            id = R.id.fetch_details_item_image;
            ImageView fetchDetailsItemImage = ViewBindings.findChildViewById(rootView, id);
            if (fetchDetailsItemImage == null) {
                break missingId;
            }

            id = R.id.instructionsView;
            TextView instructionsView = ViewBindings.findChildViewById(rootView, id);
            if (instructionsView == null) {
                break missingId;
            }

            id = R.id.place_name;
            TextView placeName = ViewBindings.findChildViewById(rootView, id);
            if (placeName == null) {
                break missingId;
            }

            // Because the root cast happens before the arrow lookup, a root that is not a
            // LinearLayout throws ClassCastException here. That happens even if the arrow is also
            // missing, so the missing-view error is never reached in that case.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.view_summary_img_arrow;
            ImageView viewSummaryImgArrow = ViewBindings.findChildViewById(rootView, id);
            if (viewSummaryImgArrow == null) {
                break missingId;
            }

            // rootView is cast a second time for the root field. This cast succeeds whenever the
            // cast above already succeeded.
            return new ViewSummaryItemBinding((LinearLayout) rootView, fetchDetailsItemImage,
                    instructionsView, placeName, rootLayout, viewSummaryImgArrow);
        }
        // The message uses the full resource name, for example
        // com.ellenia.fetch.app:id/view_summary_img_arrow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
