/*
 * Fills the place search screen's views from a Category: its name, search term and tags feed the
 * title, search bar and no-items view through functions in PlaceSearchBindingsKt. The category is
 * a plain variable rather than an observed LiveData, so only setCategory or invalidateAll mark the
 * binding dirty. executeBindings then reads the category once and applies all four views together.
 * Bit 0x1 records a new category and bit 0x2 a full invalidation.
 */
package com.ellenia.fetch.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.fetch.app.BR;
import com.ellenia.fetch.app.R;

public class FragmentPlaceSearchBindingImpl extends FragmentPlaceSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar, list and progress view are found by ID, in slots 5 to 7. Slots 0 to 4
        // hold the root and the four views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.progressView, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPlaceSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8-entry array covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPlaceSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ellenia.fetch.app.ui.widgets.PlaceSearchNoItemsView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noItemsView.setTag(null);
        this.placeSearchBar.setTag(null);
        this.searchEditText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because the only mask, 0x3, covers it; like the other
                // invalidateAll, this replaces any pending bits.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.category is accepted, and a value that is not a Category fails the cast.
            if (BR.category == variableId) {
                setCategory((com.ellenia.fetch.app.models.Category) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCategory(@Nullable com.ellenia.fetch.app.models.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Sets the category bit; notifyPropertyChanged tells this binding's listeners that
            // category changed, and requestRebind schedules the view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered, so no callback can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setCategory made during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // category
        com.ellenia.fetch.app.models.Category category = mCategory;
        // category.name
        java.lang.String categoryName = null;
        // category.tags
        java.lang.String[] tags = null;
        // category.searchTerm
        java.lang.String categorySearchTerm = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null category leaves name, search term and tags null. The functions below still
            // run with those nulls, and the no-items view receives the null category itself.
            if (category != null) {
                // read category.name
                categoryName = category.getName();
                // read category.searchTerm
                categorySearchTerm = category.getSearchTerm();
                // read category.tags
                tags = category.getTags();
            }
        }
        // Both blocks test 0x3, so any dirty state reads and applies all four views at once. Three
        // of the four functions receive tags, alongside the search term or the name.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellenia.fetch.app.ui.bindings.PlaceSearchBindingsKt.setCategory(this.noItemsView, category);
            com.ellenia.fetch.app.ui.bindings.PlaceSearchBindingsKt.setVisibilityForSearchBar(this.placeSearchBar, tags);
            com.ellenia.fetch.app.ui.bindings.PlaceSearchBindingsKt.setSearchBarText(this.searchEditText, tags, categorySearchTerm);
            com.ellenia.fetch.app.ui.bindings.PlaceSearchBindingsKt.setCategoryName(this.titleView, categoryName, tags);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
