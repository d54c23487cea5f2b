/*
 * Wraps the view_small_stars layout, a ConstraintLayout root holding five star ImageViews, in
 * typed fields. The inflate methods build the view tree and hand the root to bind. bind looks the
 * stars up in the order five, four, one, three, two, not in numeric order. It throws
 * NullPointerException naming the first ID in that order that is missing.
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

public final class ViewSmallStarsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The five star fields are separate fields, not an array, so code that updates a rating must
     * address each one by name.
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

    private ViewSmallStarsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView starFive,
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
    public static ViewSmallStarsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root. The caller must attach it before it is laid out in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSmallStarsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the inflated ConstraintLayout is what bind
        // receives.
        View root = inflater.inflate(R.layout.view_small_stars, parent, false);
        // attachToParent true is valid only with a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSmallStarsBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its ID.
        int id;
        // Every break leaves this block with id set to the lookup that just failed. Example: if
        // both star_one and star_two are missing, star_one is reported, because it is looked up
        // third and star_two is looked up last.
        missingId: {
            id = R.id.star_five;
            // This assignment casts the generic lookup result, so a non-ImageView with this ID
            // throws ClassCastException instead of the missing-view error.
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

            // The constructor takes the stars in the same five, four, one, three, two order, so
            // the arguments line up with the lookups above.
            return new ViewSmallStarsBinding((ConstraintLayout) rootView, starFive, starFour,
                    starOne, starThree, starTwo);
        }
        // The message carries the full resource name, for example
        // com.ellenia.fetch.app:id/star_three.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
