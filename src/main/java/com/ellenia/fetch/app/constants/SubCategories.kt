/*
 * Sub-categories as enum entries, each carrying its display text in rawValue. Match text against
 * rawValue, since the text contains spaces, ampersands and a comma that enum names lack.
 */
package com.ellenia.fetch.app.constants

enum class SubCategories(val rawValue: String) {
    FOOD_AND_DRINK("Food & Drink"),
    WINE_AND_SPIRITS("Wine & Spirits"),
    ERRANDS_AND_ASSISTANT("Errands, Assistant"),
    DRUG_STORE("Drug Store"),
    LOCAL_BUSINESSES("Local Businesses"),
    HOME_AND_HARDWARE("Home & Hardware");
}
