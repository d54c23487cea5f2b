package com.ellenia.fetch.app.constants

/**
 * DEFAULT picks up at the cart's places and delivers to the drop-off; REVERSED starts at the
 * drop-off address and delivers to the chosen place, and is allowed only with an empty cart.
 */
enum class OrderType {
    DEFAULT,
    REVERSED
}
