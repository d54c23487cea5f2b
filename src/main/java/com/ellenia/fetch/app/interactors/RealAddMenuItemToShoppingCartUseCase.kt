/*
 * Implements AddMenuItemToShoppingCartUseCase by forwarding the place, menu item, quantity and
 * optional category name to the cart repository. It returns that repository's Observable<Unit>
 * unchanged and does not check the quantity.
 */
package com.ellenia.fetch.app.interactors

import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.models.Vendor
import com.ellenia.fetch.app.repositories.ShoppingCartRepository
import io.reactivex.Observable

class RealAddMenuItemToShoppingCartUseCase(private val repository: ShoppingCartRepository):
    AddMenuItemToShoppingCartUseCase {

    override fun execute(place: Place, item: Vendor.MenuItem, quantity: Int, categoryName: String?): Observable<Unit> {
        return repository.addToCart(place, item, quantity, categoryName)
    }

}
