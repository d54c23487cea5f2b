package com.ellenia.fetch.app.ui.listeners

import com.ellenia.fetch.app.models.Vendor

/**
 * An item of a place's menu was tapped: the menu's position and the item's position within it.
 */
interface PlaceMenuItemClickListener {
    /**
     * The item comes with both positions, so listeners need not search for it.
     */
    fun onPlaceMenuItemClicked(item: Vendor.MenuItem, menuPosition: Int, menuItemPosition: Int)
}
