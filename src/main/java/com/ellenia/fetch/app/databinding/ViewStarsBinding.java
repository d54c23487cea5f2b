/*
 * Wraps the view_stars layout, a ConstraintLayout root with five star ImageViews, in typed fields.
 * Its shape matches the small-stars binding but targets a different layout resource. The inflate
 * methods build the tree and call bind. bind looks the stars up in the order five, four, one,
 * three, two and throws NullPointerException for the first one missing in that order.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class ViewStarsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The stars are held as five named fields in this order, not in numeric order, and the
     * constructor parameters follow the same sequence.
     */
    @NonNull
    public final ImageView starFive;

    @NonNull
    public final ImageView starFour;

    @NonNull
    public final ImageView starOne;

    @NonNull
    public final ImageView starThree;

    @NonNull
    public final ImageView starTwo;

    private ViewStarsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView starFive,
            @NonNull ImageView starFour, @NonNull ImageView starOne, @NonNull ImageView starThree,
            @NonNull ImageView starTwo) {
        this.rootView = rootView;
        this.starFive = starFive;
        this.starFour = starFour;
        this.starOne = starOne;
        this.starThree = starThree;
        this.starTwo = starTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStarsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller receives a detached ConstraintLayout.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStarsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the value here is the inflated root, which bind
        // needs, and not the parent.
        View root = inflater.inflate(R.layout.view_stars, parent, false);
        // A true attachToParent with a null parent fails in addView. Pass true only with a real
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStarsBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its ID.
        int id;
        // A break from any lookup jumps past the return statement. Example: with only star_three
        // missing, star_five, star_four and star_one are found first, then id is set to
        // star_three, the lookup fails, and that ID is reported.
        missingId: {
            id = R.id.star_five;
            // Assigning the generic lookup result casts it, so an element with this ID that is not
            // an ImageView throws ClassCastException.
            ImageView starFive = ViewBindings.findChildViewById(rootView, id);
            if (starFive == null) {
                break missingId;
            }

            id = R.id.star_four;
            ImageView starFour = ViewBindings.findChildViewById(rootView, id);
            if (starFour == null) {
                break missingId;
            }

            id = R.id.star_one;
            ImageView starOne = ViewBindings.findChildViewById(rootView, id);
            if (starOne == null) {
                break missingId;
            }

            id = R.id.star_three;
            ImageView starThree = ViewBindings.findChildViewById(rootView, id);
            if (starThree == null) {
                break missingId;
            }

            id = R.id.star_two;
            ImageView starTwo = ViewBindings.findChildViewById(rootView, id);
            if (starTwo == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException even
            // when all five stars exist.
            return new ViewStarsBinding((ConstraintLayout) rootView, starFive, starFour, starOne,
                    starThree, starTwo);
        }
        // The error names the resource in full, for example com.ellenia.fetch.app:id/star_two.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
