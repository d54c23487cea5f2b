/*
 * Turns an optional menu item into one checkout display line: the item name, its price divided by
 * 100 and shown as dollars, then the checked options grouped by option group. The init block
 * copies the menu item's fields into the mutable properties and then builds the title. If menuItem
 * is null, every property keeps its default. Call updateFetchItemTitle to rebuild the line after
 * options change.
 */
package com.ellenia.fetch.app.models

data class CheckoutPlaceItem(var placeId : Int = 0,
                             var placeType: String = "nonPartner",
                             var menuIndex: Int = 0,
                             val menuItem : Vendor.MenuItem? = null,
                             var itemCost: Double = 0.0) {
    /**
     * These body properties sit outside the primary constructor, so the generated equals,
     * hashCode, toString and copy ignore them.
     */
    var id: Int = 0
    var imageId: Int = 0
    var menuItemIndex: Int = 0
    var itemString : String = ""
    var imageUrl : String = ""

    init {
        setupAttributes()
    }

    private fun setupAttributes() {
        menuItem?.let { menuItem ->
            itemString = menuItem.name
            menuItemIndex = menuItem.index
            val menuItemImageUrl = menuItem.imageUrl
            imageUrl = if (menuItemImageUrl != null) menuItemImageUrl else ""
            imageId = menuItem.imageId
            id = menuItem.id

            // setupFetchItemTitle appends to itemString, so itemString must be reset to the plain
            // name first, or the price and options would stack up.
            setupFetchItemTitle()
        }
    }

    // Builds "Group: option + $x.xx, option; Group2: ..." from the checked options only
    private fun getOptions(optionGroups: List<Vendor.MenuItemOptionGroup>): String {
        var options = ""
        for ((index, optionGroup) in optionGroups.withIndex()) {
            var checkedOptions = String.format("%s:", optionGroup.name)
            var containsOption = false
            for (option in optionGroup.menuItemOptions) {
                if (option.isChecked) {
                    // additionalPrice is divided by 100 and shown with two decimals; a price of
                    // zero or less adds no price text.
                    val optionPrice = if (option.additionalPrice > 0) String.format(" + $%.02f", (option.additionalPrice / 100)) else ""
                    checkedOptions += String.format(" %s%s,", option.name, optionPrice)
                    containsOption = true
                }
            }
            // A group with no checked option is left out entirely, including its name.
            if (containsOption) {
                // Removes the trailing comma, so "Size: Large," becomes "Size: Large".
                var optionGroupString = checkedOptions.substring(0, checkedOptions.lastIndex)
                if (index != optionGroups.lastIndex) {
                    optionGroupString += "; "
                }
                options += optionGroupString
            }
        }
        // A later group with no checked option leaves the separator that follows the last shown group.
        return options.removeSuffix("; ")
    }

    private fun setupFetchItemTitle() {
        if (menuItem == null)
            return

        val options = getOptions(menuItem.optionGroups)
        val price = menuItem.price
        itemString = when {
            // For example, a name of Burger, a price of 500 and the options "Size: Large" give
            // "Burger $5.00 - Size: Large".
            options.isNotBlank() -> String.format("%s $%.02f - %s", itemString, (price / 100), options)
            else -> String.format("%s $%.02f", itemString, (price / 100))
        }
    }

    fun updateFetchItemTitle() {
        // Rebuilding from menuItem.name lets repeated calls give the same line; if menuItem is
        // null, the title stays unchanged.
        setupAttributes()
    }
}
