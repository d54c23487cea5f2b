/*
 * Pairs a vendor menu item with its menu and in-menu positions.
 */
package com.ellenia.fetch.app.ui.viewmodels

import com.ellenia.fetch.app.models.Vendor

data class MenuItemData(
    val item: Vendor.MenuItem,
    val menuPosition: Int,
    val menuItemPosition: Int
)
