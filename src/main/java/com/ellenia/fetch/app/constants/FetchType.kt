package com.ellenia.fetch.app.constants

/**
 * A driver's own fetch, or one taken on alongside it.
 */
enum class FetchType {
    PRIMARY,
    SUPPLEMENTARY
}
