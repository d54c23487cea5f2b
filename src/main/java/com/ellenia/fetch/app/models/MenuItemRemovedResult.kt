/*
 * Pairs a removed menu item's index with its adapter position.
 */
package com.ellenia.fetch.app.models

class MenuItemRemovedResult(val itemIndex: Int, val adapterPosition: Int)
