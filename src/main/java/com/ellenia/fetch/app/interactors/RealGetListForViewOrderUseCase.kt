/*
 * Builds the order screen rows from each emission of cart places: the places, then an AddPlace row
 * when the order type is DEFAULT, then the stored coupon or an empty Coupon placeholder. switchMap
 * drops the inner stream of an older emission when new places arrive.
 */
package com.ellenia.fetch.app.interactors

import com.ellenia.fetch.app.constants.OrderType
import com.ellenia.fetch.app.models.AddPlace
import com.ellenia.fetch.app.models.Coupon
import com.ellenia.fetch.app.repositories.ShoppingCartRepository
import io.reactivex.Observable

class RealGetListForViewOrderUseCase(private val repository: ShoppingCartRepository): GetListForOrderScreenUseCase{
    override fun execute(): Observable<List<Any>> {
        return repository.getShoppingCartPlaces().switchMap { places ->
            Observable.create<List<Any>>{
                // A new list for every emission of places, so rows are not added twice.
                val list =  arrayListOf<Any>()
                list.addAll(places)
                // Order type and coupon are read anew for each emission, not once at subscription.
                if(repository.getOrderType() == OrderType.DEFAULT){
                    list.add(AddPlace())
                }
                // The coupon row is always last; for example, two places, a DEFAULT order and no
                // coupon give [place, place, AddPlace, Coupon()].
                repository.getCoupon()?.let { coupon ->
                    list.add(coupon)
                } ?: list.add(Coupon())

                it.onNext(list)
            }
        }
    }
}
