/*
 * A use case contract keyed by place id, item index and item id, emitting Unit.
 */
package com.ellenia.fetch.app.ui.viewmodels

import io.reactivex.Observable

interface RemoveItemFromCartUseCase {
    fun execute(externalPlaceId: String, menuItemIndex: Int, menuItemId: Int): Observable<Unit>
}
