/*
 * Parses a list of place menus, each pairing place, menu and position ids with an optional
 * embedded Vendor.Menu. The constructor walks placeMenus in order. When an element has a menu
 * object, it builds that menu through three private parsers in turn: items, then option groups,
 * then options. A missing array at any level produces an empty list. An element without a menu
 * object is still added, with a null menu.
 */
package com.ellenia.fetch.app.network.responses

import com.ellenia.fetch.app.models.PlaceMenu
import com.ellenia.fetch.app.models.Vendor
import com.ellenia.fetch.app.utils.JSONParser
import org.json.JSONArray
import org.json.JSONObject

class PlaceMenusResponse(jsonObject: JSONObject?) {

    val menus = ArrayList<PlaceMenu>()

    init {
        if(jsonObject != null) {
            val parser = JSONParser(jsonObject)
            parser.getJSONArray("placeMenus")?.let {
                (0 until it.length()).map { index ->
                    it.getJSONObject(index)
                }.map {
                    JSONParser(it)
                }.forEach { placeMenuParser ->

                    var menu:Vendor.Menu? = null
                    placeMenuParser.getJSONObject("menu")?.let { menuJson ->
                        val menuParser = JSONParser(menuJson)
                        menu = Vendor.Menu(
                            menuParser.getInt("vendorId"),
                            menuParser.getString("name"),
                            parseMenuItems(menuParser.getJSONArray("menuItems"))
                        )
                    }

                    // The element is added whether or not it had a menu, so menus holds one entry
                    // per placeMenus element.
                    menus.add(PlaceMenu(
                        placeMenuParser.getInt("placeId"),
                        placeMenuParser.getInt("menuId"),
                        placeMenuParser.getInt("index"),
                        menu
                    ))
                }
            }
        }
    }

    /**
     * Builds items in array order, taking each item's option groups from parseMenuItemGroups;
     * between imageId and detail, an empty string is passed instead of a value read from the JSON.
     */
    private fun parseMenuItems(jsonArray: JSONArray?): List<Vendor.MenuItem> {
        val menuItems = mutableListOf<Vendor.MenuItem>()
        if(jsonArray == null) return menuItems
        (0 until jsonArray.length()).map {
            jsonArray.getJSONObject(it)
        }.map {
            JSONParser(it)
        }.forEach {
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
     * Each group keeps its min and max selection counts and gets its options from
     * parseMenuItemOptions; a null array returns an empty list.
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
     * At this innermost level, with no further nesting, each option holds its ids, position, name
     * and additional price.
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
