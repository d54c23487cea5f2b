/*
 * Takes a place, menu item, quantity and nullable category name, and returns an Observable of
 * Unit.
 */
package com.ellenia.fetch.app.interactors

import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.models.Vendor
import io.reactivex.Observable

interface AddMenuItemToShoppingCartUseCase {
    fun execute(place: Place, item: Vendor.MenuItem, quantity: Int, categoryName: String?): Observable<Unit>
}
