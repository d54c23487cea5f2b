/*
 * Data-binding adapters for the place search screen that switch between a tag search and a
 * free-text search. A Category with a non-empty tags array, or a non-empty tags array, selects the
 * tag mode, which shows the category name and the joined tags. Empty tags select the term mode,
 * which shows the quoted search term. Null inputs mostly leave the view as it was.
 */
package com.ellenia.fetch.app.ui.bindings

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.extensions.hide
import com.ellenia.fetch.app.extensions.show
import com.ellenia.fetch.app.extensions.showOrHide
import com.ellenia.fetch.app.extensions.tagsToString
import com.ellenia.fetch.app.models.Category
import com.ellenia.fetch.app.ui.widgets.PlaceSearchNoItemsView

@BindingAdapter("searchTerm")
fun setSearchTerm(view: TextView, searchTerm: String?) {
    // A null term leaves any earlier text in place; the term "pizza" is shown with its quotes as
    // "pizza".
    if (searchTerm == null) {
        return
    }
    view.text = "\"$searchTerm\""
}

@BindingAdapter("noResultsForTagsVisibility")
fun setNoResultsForTagsVisibility(view: View, category: Category?) {
    // A null category or empty tags hides this view, while the search-term adapter below ignores a
    // null category.
    if (category?.tags?.isNotEmpty() == true)
        view.show()
    else
        view.hide()
}

@BindingAdapter("noResultsForSearchTermVisibility")
fun setNoResultsForSearchTermVisibility(view: View, category: Category?) {
    if (category == null) {
        return
    }

    when {
        category.tags.isEmpty() -> view.show()
        else -> view.hide()
    }
}

@BindingAdapter("category")
fun setCategory(view: PlaceSearchNoItemsView, category: Category?) {
    if (category == null) {
        return
    }
    view.bind(category)
}

@BindingAdapter("tagsForSearchBarVisibility")
fun setVisibilityForSearchBar(view: View, tags: Array<String>?) {
    // This passes true only when there are no tags, which is the free-text case.
    view.showOrHide(tags == null || tags.isEmpty())
}

@BindingAdapter("tags", "searchTerm")
fun setSearchBarText(view: TextView, tags: Array<String>?, searchTerm: String?) {
    // A null tags array leaves the text untouched, but an empty array shows the search term, which
    // may itself be null.
    if (tags == null) {
        return
    }

    when {
        tags.isEmpty() -> view.text = searchTerm
        else -> view.text = tags.tagsToString()
    }
}

@BindingAdapter("categoryName", "tags")
fun setCategoryName(view: TextView, categoryName: String?, tags: Array<String>?) {

    when {
        // Null or empty tags fall back to the screen's fixed title string resource.
        tags?.isNotEmpty() == true -> view.text = categoryName
        else -> view.text = view.resources.getText(R.string.place_search_activity_title)
    }
}
