/*
 * Binds the fragment_sub_categories layout to typed references for its root LinearLayout, a
 * RecyclerView, a Toolbar and a CardView. Both inflate methods end in bind. bind looks up each
 * child by id in a fixed order and either builds the holder or throws on the first view not found,
 * so a caller gets either a fully populated object or an exception.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class FragmentSubCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView customerHomeList;

  @NonNull
  public final Toolbar customerHomeToolbar;

  @NonNull
  public final CardView search;

  private FragmentSubCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView customerHomeList, @NonNull Toolbar customerHomeToolbar,
      @NonNull CardView search) {
    this.rootView = rootView;
    this.customerHomeList = customerHomeList;
    this.customerHomeToolbar = customerHomeToolbar;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches separately below. Passing parent still lets the
    // inflater build layout parameters from it.
    View root = inflater.inflate(R.layout.fragment_sub_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id just searched. For example, if customer_home_toolbar is absent, the list was
    // found but id equals R.id.customer_home_toolbar when the block exits.
    missingId: {
      id = R.id.customer_home_list;
      RecyclerView customerHomeList = ViewBindings.findChildViewById(rootView, id);
      if (customerHomeList == null) {
        break missingId;
      }

      id = R.id.customer_home_toolbar;
      Toolbar customerHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customerHomeToolbar == null) {
        break missingId;
      }

      id = R.id.search;
      CardView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the layout's top-level view
      // to be a LinearLayout.
      return new FragmentSubCategoriesBinding((LinearLayout) rootView, customerHomeList,
          customerHomeToolbar, search);
    }
    // Turns the numeric id into its resource name so the exception message names the view instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
