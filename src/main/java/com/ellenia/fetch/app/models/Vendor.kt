/*
 * Defines the restaurant menu model as four nested Parcelable types (Menu holds MenuItems, which
 * hold MenuItemOptionGroups, which hold MenuItemOptions) so a whole menu can be passed through an
 * Android Parcel. Each writeToParcel writes its fields in a fixed order and writes each child list
 * as a count followed by every child's own fields inline. The matching CREATOR reads the values
 * back in exactly the same order, because a Parcel stores values one after another with no field
 * names. Any field added, removed or reordered in one writer must be changed the same way in its
 * reader, or every later value is read from the wrong place.
 */
package com.ellenia.fetch.app.models

import android.os.Parcel
import android.os.Parcelable

// This file has the model for vendors and possible variables
// associated with the Vendor/Restaurant object



object Vendor {
    data class Menu(
            val venderId: Int,
            val name: String,
            val menuItems: List<MenuItem>)
        : Parcelable {

        override fun describeContents() = 0

        /**
         * Children are written with their own writeToParcel rather than writeParcelable, so no
         * class name goes into the parcel, and the reader must call MenuItem.CREATOR directly; for
         * two items the parcel holds venderId, name, 2, then the first item's fields, then the
         * second item's fields.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(venderId)
            out.writeString(name)
            out.writeInt(menuItems.size)

            for (menuItem in menuItems) {
                menuItem.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Vendor.Menu> = object : Parcelable.Creator<Vendor.Menu> {
                override fun createFromParcel(parcel: Parcel): Vendor.Menu {
                    val venderId = parcel.readInt()
                    // The !! throws a NullPointerException if a null string sits at this position;
                    // writeToParcel always writes the non-null name here.
                    val name = parcel.readString()!!
                    val menuItemCount = parcel.readInt()

                    val items = mutableListOf<MenuItem>()

                    // The count written by writeToParcel drives this loop; a count of 0 gives an
                    // empty list, and each pass consumes exactly one item's fields before the next
                    // item begins.
                    for (i in 0 until menuItemCount) {
                        items.add(MenuItem.CREATOR.createFromParcel(parcel))
                    }

                    return Vendor.Menu(venderId, name, items)
                }

                override fun newArray(size: Int): Array<Vendor.Menu?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Every parameter has a default, so MenuItem() can be built with no arguments, giving id 0,
     * enabled true, an empty name and no option groups.
     */
    data class MenuItem(
            val id: Int = 0,
            val menuId: Int = 0,
            val index: Int = 0,
            val enabled: Boolean = true,
            var name: String = "",
            val price: Double = 0.0,
            var imageId: Int = 0,
            var imageUrl: String? = null,
            val detail: String? = "",
            val optionGroups: List<MenuItemOptionGroup> = listOf(),
            var instructions: String = "")
        : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeInt(menuId)
            out.writeInt(index)
            // Parcel has no boolean writer here, so enabled is stored as 1 or 0 and turned back
            // into a Boolean by the != 0 test in createFromParcel.
            out.writeInt((if (enabled) 1 else 0))
            out.writeString(name)
            out.writeDouble(price)
            out.writeInt(imageId)
            // imageUrl and detail are nullable, and writeString accepts null, which is why their
            // reads below take the result without !!.
            out.writeString(imageUrl)
            out.writeString(detail)
            out.writeInt(optionGroups.size)
            // Option groups are written before instructions, so the reader must finish the option
            // group loop before it reads instructions.
            optionGroups.forEach { optionGroup -> optionGroup.writeToParcel(out, flags) }
            out.writeString(instructions)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Vendor.MenuItem> = object : Parcelable.Creator<Vendor.MenuItem> {
                override fun createFromParcel(parcel: Parcel): Vendor.MenuItem {
                    val id = parcel.readInt()
                    val menuId = parcel.readInt()
                    val index = parcel.readInt()
                    val enabled: Boolean = parcel.readInt() != 0
                    val name = parcel.readString()!!
                    val price = parcel.readDouble()
                    val imageId = parcel.readInt()
                    val imageUrl = parcel.readString()
                    val detail = parcel.readString()
                    val size = parcel.readInt()

                    val optionGroups = mutableListOf<MenuItemOptionGroup>()

                    for (i in 0 until size) {
                        optionGroups.add(MenuItemOptionGroup.CREATOR.createFromParcel(parcel))
                    }

                    // The value read here is the last one written by writeToParcel, so it can only
                    // be read once every option group has been consumed.
                    val instructions = parcel.readString()!!

                    return Vendor.MenuItem(
                            id,
                            menuId,
                            index,
                            enabled,
                            name,
                            price,
                            imageId,
                            imageUrl,
                            detail,
                            optionGroups,
                            instructions
                    )
                }

                override fun newArray(size: Int): Array<Vendor.MenuItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * minSelections and maxSelections are parceled as plain ints next to the options list; nothing
     * in this class checks them against the number of options.
     */
    data class MenuItemOptionGroup(
            val id: Int,
            val menuItemId: Int,
            val index: Int,
            val name: String,
            val minSelections: Int,
            val maxSelections: Int,
            var menuItemOptions: List<MenuItemOption>

    ) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeInt(menuItemId)
            out.writeInt(index)
            out.writeString(name)
            out.writeInt(minSelections)
            out.writeInt(maxSelections)
            out.writeInt(menuItemOptions.size)

            for (option in menuItemOptions) {
                option.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MenuItemOptionGroup> = object : Parcelable.Creator<MenuItemOptionGroup> {
                override fun createFromParcel(parcel: Parcel): MenuItemOptionGroup {
                    val id = parcel.readInt()
                    val menuItemId = parcel.readInt()
                    val index = parcel.readInt()
                    val name = parcel.readString()!!
                    val minSelections = parcel.readInt()
                    val maxSelections = parcel.readInt()

                    val size = parcel.readInt()
                    val options = mutableListOf<MenuItemOption>()

                    for(i in 0 until size) {
                        options.add(MenuItemOption.CREATOR.createFromParcel(parcel))
                    }

                    return MenuItemOptionGroup(
                            id,
                            menuItemId,
                            index,
                            name,
                            minSelections,
                            maxSelections,
                            options
                    )
                }

                override fun newArray(size: Int): Array<MenuItemOptionGroup?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * isChecked is a var that is written to the parcel, so a checked state set on an option comes
     * back after the option is rebuilt.
     */
    data class MenuItemOption(
            val id: Int,
            val menuItemOptionGroup: Int,
            val index: Int,
            val name: String,
            val additionalPrice: Double,
            var isChecked: Boolean = false

    ) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeInt(menuItemOptionGroup)
            out.writeInt(index)
            out.writeString(name)
            out.writeDouble(additionalPrice)
            // Like enabled in MenuItem, the checked flag is stored as 1 or 0, and the reader turns
            // it back into a Boolean by testing for a nonzero value.
            out.writeInt(if(isChecked) 1 else 0)

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MenuItemOption> = object : Parcelable.Creator<MenuItemOption> {
                override fun createFromParcel(parcel: Parcel): MenuItemOption {
                    // Kotlin evaluates constructor arguments from left to right, so these inline
                    // reads take id, menuItemOptionGroup, index, name, additionalPrice and the
                    // checked flag in the same order writeToParcel wrote them.
                    return MenuItemOption(
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readString()!!,
                            parcel.readDouble(),
                            parcel.readInt() != 0
                    )
                }

                // newArray supports the Parcelable.Creator contract for arrays; every slot of the
                // returned array starts out null.
                override fun newArray(size: Int): Array<MenuItemOption?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
