/*
 * Holds a shared integer payload constant in a singleton object.
 */
package com.ellenia.fetch.app.ui.widgets

object OrderAdapterPayloads {
  const val ADD_PICK_UP_ITEM_PAYLOAD = 1
}
