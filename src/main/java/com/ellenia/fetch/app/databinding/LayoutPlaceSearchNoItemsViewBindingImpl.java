/*
 * Shows the place search's empty state from one bound category: its search term goes into a text
 * view, and helper functions given the category decide whether that view or the tags message is
 * shown. setCategory stores the value, sets a dirty bit and asks for a rebind; executeBindings
 * later takes and clears the bits under the lock and pushes values to both text views. The
 * constructor marks the binding dirty first, so one pass runs even if no category is ever set.
 */
package com.ellenia.fetch.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.BR;

/**
 * Binds the empty search: the term searched, or the message for a category's tags.
 */
public class LayoutPlaceSearchNoItemsViewBindingImpl extends LayoutPlaceSearchNoItemsViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutPlaceSearchNoItemsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root layout, and 1 and 2 are the two text views; with no includes and
    // no views looked up by id, every slot holds a view that gets values.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutPlaceSearchNoItemsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.searchTerm.setTag(null);
    this.noResultsForTags.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2 alone, which still passes the 0x3 test in
        // executeBindings and so rebinds every view from the current category.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.category == variableId) {
      setCategory((com.ellenia.fetch.app.models.Category) variable);
    }
    else {
      variableSet = false;
    }
    // false tells the caller this binding has no variable with that id; a value of the wrong type
    // for the category id fails in the cast.
    return variableSet;
  }

  @Override
  public void setCategory(@Nullable com.ellenia.fetch.app.models.Category Category) {
    this.mCategory = Category;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.category);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so no observable field is watched and there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ellenia.fetch.app.models.Category category = mCategory;
    if ((dirtyFlags & 0x3L) != 0) {
      // No null check here: a null category gives a null search term and passes null to both
      // visibility helpers.
      com.ellenia.fetch.app.ui.bindings.PlaceSearchBindingsKt.setSearchTerm(this.searchTerm, category != null ? category.getSearchTerm() : null);
      com.ellenia.fetch.app.ui.bindings.PlaceSearchBindingsKt.setNoResultsForSearchTermVisibility(this.searchTerm, category);
      com.ellenia.fetch.app.ui.bindings.PlaceSearchBindingsKt.setNoResultsForTagsVisibility(this.noResultsForTags, category);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): category
      flag 1 (0x2L): null
  flag mapping end*/
}
