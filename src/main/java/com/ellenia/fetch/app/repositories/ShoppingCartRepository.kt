package com.ellenia.fetch.app.repositories

import com.ellenia.fetch.app.constants.OrderType
import com.ellenia.fetch.app.models.Coupon
import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.models.PreFetchAttributes
import com.ellenia.fetch.app.models.ShoppingCartForPlace
import com.ellenia.fetch.app.models.Vendor
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The customer's order being built: one cart per place (keyed by external place id), the order
 * type, the coupon and the last price check. Kept in memory for the life of the app; every change
 * emits the carts again.
 */
class ShoppingCartRepository {

    /**
     * Insertion order is the order the carts are emitted in. It is guarded by its own monitor
     * inside change().
     */
    private val carts = LinkedHashMap<String, ShoppingCartForPlace>()
    /**
     * It starts with an empty list, so a subscriber gets a value at once even before any change.
     */
    private val cartsSubject = BehaviorSubject.createDefault<List<ShoppingCartForPlace>>(emptyList())

    var orderType: OrderType = OrderType.DEFAULT
        /**
         * JvmName avoids a JVM clash with getOrderType() and setOrderType() below. The same
         * applies to the coupon getter.
         */
        @JvmName("orderTypeValue") get
        @JvmName("orderTypeValueSet") set

    /** null = no coupon. */
    var coupon: Coupon? = null
        @JvmName("couponValue") get
        private set

    var preFetchAttributes: PreFetchAttributes? = null
        private set

    /** Sum of the item prices in every cart, in cents. */
    val total: Observable<Double>
        get() = cartsSubject.map { list -> list.sumOf { cart -> cart.items.sumOf { it.price } } }

    fun getOrderType(): OrderType = orderType

    fun setOrderType(type: OrderType) {
        orderType = type
    }

    fun getCoupon(): Coupon? = coupon

    fun addCoupon(coupon: Coupon) {
        this.coupon = coupon
    }

    fun removeCoupon() {
        coupon = null
    }

    fun setPreFetchAttributes(attributes: PreFetchAttributes) {
        preFetchAttributes = attributes
    }

    fun getShoppingCartPlaces(): Observable<List<ShoppingCartForPlace>> = cartsSubject

    /** Carts whose place has no location, so no stop can be made from them. */
    fun getInvalidStops(): Observable<List<ShoppingCartForPlace>> =
        cartsSubject.take(1).map { list -> list.filter { it.place.location == null } }

    /**
     * This reads the map, not the emitted list, under the same lock as change(). A missing cart
     * fails the stream.
     */
    fun getShoppingCartForPlace(externalPlaceId: String): Observable<ShoppingCartForPlace> =
        cartsSubject.take(1).map { synchronized(carts) { carts[externalPlaceId] } ?: throw Throwable("No cart for this place") }

    fun getShoppingCartItemCountForPlace(placeId: Int): Observable<Int> =
        cartsSubject.map { list -> list.filter { it.place.placeId == placeId }.sumOf { it.items.size } }

    /** Adds the item quantity times to the place's cart, making the cart when it is the first. */
    fun addToCart(place: Place, menuItem: Vendor.MenuItem, quantity: Int, categoryName: String?): Observable<Unit> =
        change {
            // The category is set only when the cart is first made. Later items for the same place
            // don't change it.
            val cart = carts.getOrPut(place.externalId) {
                ShoppingCartForPlace(place, category = categoryName ?: "Unknown")
            }
            // A quantity of 0 or less adds nothing, but the carts are still emitted.
            repeat(quantity) { cart.items.add(menuItem) }
        }

    fun addCart(cart: ShoppingCartForPlace): Observable<Unit> = change { carts[cart.place.externalId] = cart }

    fun editItem(externalPlaceId: String, item: Vendor.MenuItem, index: Int): Observable<Unit> = change {
        // An unknown place or an out-of-range index leaves the carts as they are. They are emitted
        // regardless.
        carts[externalPlaceId]?.items?.let { if (index in it.indices) it[index] = item }
    }

    fun removeShoppingCartItem(externalPlaceId: String, menuItemIndex: Int, menuItemId: Int): Observable<Unit> = change {
        val cart = carts[externalPlaceId] ?: return@change
        // The item is removed only if the one at that index still has the given id, so an index
        // from an older list removes nothing.
        if (menuItemIndex in cart.items.indices && cart.items[menuItemIndex].id == menuItemId) cart.items.removeAt(menuItemIndex)
        // A cart left empty is dropped along with its place.
        if (cart.items.isEmpty()) carts.remove(externalPlaceId)
    }

    fun addInstructionsForPlace(instructions: String, placeId: Int) {
        // This matches by placeId, so every cart for that place id gets the instructions.
        change { carts.values.filter { it.place.placeId == placeId }.forEach { it.instructions = instructions } }
    }

    fun removeShoppingCartPlace(externalPlaceId: String): Observable<Unit> = change { carts.remove(externalPlaceId) }

    fun removeAllCarts(): Observable<Unit> = change {
        carts.clear()
        // Emptying the order also drops the coupon. The order type and pre-fetch attributes are
        // kept.
        coupon = null
    }

    /**
     * The block runs now, on the caller's thread, not on subscribe. The returned Observable only
     * signals that it is done.
     */
    private fun change(block: () -> Unit): Observable<Unit> {
        synchronized(carts) {
            block()
            // A fresh list of the values, taken under the lock. Later map changes don't alter a
            // list already emitted.
            cartsSubject.onNext(carts.values.toList())
        }
        return Observable.just(Unit)
    }
}
