package com.ellenia.fetch.app.ui.bindings

import androidx.databinding.BindingAdapter

import com.ellenia.fetch.app.models.Vendor
import com.ellenia.fetch.app.ui.widgets.PrimaryButton
import com.ellenia.fetch.app.utils.StringUtility

/**
 * The menu item's add button: the item's price in cents plus its checked options' prices, times the
 * count; an item edited in the order is updated rather than added.
 */
@BindingAdapter("optionGroups", "price", "count", "forRepost")
fun setAddItemButtonText(button: PrimaryButton, optionGroups: List<Vendor.MenuItemOptionGroup>?, price: Double, count: Int, forRepost: Boolean) {
    // Adds the extra price of every checked option across all groups. Null groups count as no
    // options, so the sum is 0.
    val options = optionGroups.orEmpty().flatMap { it.menuItemOptions }.filter { it.isChecked }.sumOf { it.additionalPrice }
    // Options are priced per unit, so the count multiplies them too. For example, a price of 500
    // plus 150 in options, with a count of 2, formats 1300.0.
    val total = StringUtility.formatAmount((price + options) * count)
    // The update label leaves out the count. Only the add label shows it.
    button.primaryButtonText = if (forRepost) "Update item - $total" else "Add $count to order - $total"
}
