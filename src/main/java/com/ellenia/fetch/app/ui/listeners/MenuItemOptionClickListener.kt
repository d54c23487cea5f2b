package com.ellenia.fetch.app.ui.listeners

/**
 * The listener bound to an option group's row (list_item_menu_item_option_group); the row's
 * options take their clicks themselves, so it declares none.
 */
interface MenuItemOptionClickListener
