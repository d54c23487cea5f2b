/*
 * Wraps the view_star_rating layout, a FrameLayout root with five numbered star ImageViews, in
 * typed fields. The inflate methods create the view tree and pass its root to bind. bind checks
 * rating_star_1 through rating_star_5 in numeric order. It throws NullPointerException naming the
 * lowest-numbered star that is not found.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class ViewStarRatingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The star fields are numbered 1 to 5 and are not grouped in an array. Code that fills a
     * rating must address each field by name.
     */
    @NonNull
    public final ImageView ratingStar1;

    @NonNull
    public final ImageView ratingStar2;

    @NonNull
    public final ImageView ratingStar3;

    @NonNull
    public final ImageView ratingStar4;

    @NonNull
    public final ImageView ratingStar5;

    private ViewStarRatingBinding(@NonNull FrameLayout rootView, @NonNull ImageView ratingStar1,
            @NonNull ImageView ratingStar2, @NonNull ImageView ratingStar3,
            @NonNull ImageView ratingStar4, @NonNull ImageView ratingStar5) {
        this.rootView = rootView;
        this.ratingStar1 = ratingStar1;
        this.ratingStar2 = ratingStar2;
        this.ratingStar3 = ratingStar3;
        this.ratingStar4 = ratingStar4;
        this.ratingStar5 = ratingStar5;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStarRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and has no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStarRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, which keeps the FrameLayout root as the value
        // passed to bind. Attaching is handled on the next line.
        View root = inflater.inflate(R.layout.view_star_rating, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStarRatingBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its ID.
        int id;
        // A failed lookup breaks straight to the throw below. Example: if stars 3 and 5 are both
        // missing, the loop-free sequence stops at rating_star_3, and that is the only ID
        // reported.
        missingId: {
            id = R.id.rating_star_1;
            // The generic lookup result is cast on assignment, so a view with this ID that is not
            // an ImageView throws ClassCastException here.
            ImageView ratingStar1 = ViewBindings.findChildViewById(rootView, id);
            if (ratingStar1 == null) {
                break missingId;
            }

            id = R.id.rating_star_2;
            ImageView ratingStar2 = ViewBindings.findChildViewById(rootView, id);
            if (ratingStar2 == null) {
                break missingId;
            }

            id = R.id.rating_star_3;
            ImageView ratingStar3 = ViewBindings.findChildViewById(rootView, id);
            if (ratingStar3 == null) {
                break missingId;
            }

            id = R.id.rating_star_4;
            ImageView ratingStar4 = ViewBindings.findChildViewById(rootView, id);
            if (ratingStar4 == null) {
                break missingId;
            }

            id = R.id.rating_star_5;
            ImageView ratingStar5 = ViewBindings.findChildViewById(rootView, id);
            if (ratingStar5 == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a FrameLayout. Any other type
            // throws ClassCastException after all five stars were found.
            return new ViewStarRatingBinding((FrameLayout) rootView, ratingStar1, ratingStar2,
                    ratingStar3, ratingStar4, ratingStar5);
        }
        // getResourceName gives the package:type/entry form, for example
        // com.ellenia.fetch.app:id/rating_star_4.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
