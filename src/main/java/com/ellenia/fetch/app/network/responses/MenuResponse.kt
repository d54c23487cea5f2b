/*
 * Builds one Vendor.Menu from a response by walking three nested arrays: menu items, their option
 * groups, and each group's options. The constructor reads the menu object, and each private parser
 * hands its finished list to the level above. A missing array at any depth yields an empty list
 * for that level rather than stopping the parse. menu stays null when the response or its menu
 * object is absent.
 */
package com.ellenia.fetch.app.network.responses

import com.ellenia.fetch.app.models.Vendor
import com.ellenia.fetch.app.utils.JSONParser
import org.json.JSONArray
import org.json.JSONObject

class MenuResponse(jsonObject: JSONObject?) {

    var menu: Vendor.Menu? = null

    init {
        if(jsonObject != null) {
            val parser = JSONParser(jsonObject)
            parser.getJSONObject("menu")?.let {
                val menuParser = JSONParser(it)
                menu = Vendor.Menu(
                    menuParser.getInt("vendorId"),
                    menuParser.getString("name"),
                    parseMenuItems(menuParser.getJSONArray("menuItems"))

                )
            }
        }
    }

    /**
     * Converts each array element into a MenuItem in array order; an item with three option groups
     * carries a three-element list built by parseMenuItemGroups.
     */
    private fun parseMenuItems(jsonArray: JSONArray?): List<Vendor.MenuItem> {
        val menuItems = mutableListOf<Vendor.MenuItem>()
        if(jsonArray == null) return menuItems
        (0 until jsonArray.length()).map {
            jsonArray.getJSONObject(it)
        }.map {
            JSONParser(it)
        }.forEach {
            // Between imageId and detail, an empty string is passed to the constructor instead of
            // a value read from the JSON.
            menuItems.add(
                Vendor.MenuItem(
                    it.getInt("id"),
                    it.getInt("menuId"),
                    it.getInt("index"),
                    it.getBoolean("enabled"),
                    it.getString("name"),
                    it.getDouble("price"),
                    it.getInt("imageId"),
                    "",
                    it.getString("detail"),
                    parseMenuItemGroups(it.getJSONArray("menuItemOptionGroups"))
                )
            )
        }

        return menuItems
    }

    /**
     * The same pattern one level down: each group object becomes a MenuItemOptionGroup with its
     * min and max selection counts and the options that parseMenuItemOptions builds.
     */
    private fun parseMenuItemGroups(jsonArray: JSONArray?): List<Vendor.MenuItemOptionGroup> {
        val menuItemGroups = mutableListOf<Vendor.MenuItemOptionGroup>()
        if(jsonArray == null) return menuItemGroups
        (0 until jsonArray.length()).map {
            jsonArray.getJSONObject(it)
        }.map {
            JSONParser(it)
        }.forEach {
            menuItemGroups.add(
                Vendor.MenuItemOptionGroup(
                    it.getInt("id"),
                    it.getInt("menuItemId"),
                    it.getInt("index"),
                    it.getString("name"),
                    it.getInt("minSelections"),
                    it.getInt("maxSelections"),
                    parseMenuItemOptions(it.getJSONArray("menuItemOptions"))
                )
            )
        }

        return menuItemGroups
    }

    /**
     * This is the innermost level, so no further recursion happens: each option carries only its
     * ids, position, name and additional price.
     */
    private fun parseMenuItemOptions(jsonArray: JSONArray?): List<Vendor.MenuItemOption> {
        val menuItemOptions = mutableListOf<Vendor.MenuItemOption>()
        if(jsonArray == null) return menuItemOptions
        (0 until jsonArray.length()).map {
            jsonArray.getJSONObject(it)
        }.map {
            JSONParser(it)
        }.forEach {
            menuItemOptions.add(
                Vendor.MenuItemOption(
                    it.getInt("id"),
                    it.getInt("menuItemOptionGroupId"),
                    it.getInt("index"),
                    it.getString("name"),
                    it.getDouble("additionalPrice")
                )
            )
        }

        return menuItemOptions
    }
}
