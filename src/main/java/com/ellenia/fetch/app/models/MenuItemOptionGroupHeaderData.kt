/*
 * Carries an option group's selected count with its minimum and maximum limits.
 */
package com.ellenia.fetch.app.models

data class MenuItemOptionGroupHeaderData(val selectedItemCount: Int, val minimumSelections: Int, val maximumSelections: Int)
