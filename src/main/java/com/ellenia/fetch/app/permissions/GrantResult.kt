/*
 * Pairs one permission name with whether that permission was granted.
 */
package com.ellenia.fetch.app.permissions

data class GrantResult(
    val permission: String,
    val granted: Boolean
)
