/*
 * Keeps the customer's saved drop-off addresses in a Room table through the DAO, and the chosen
 * one's id in private preferences. The two meet in getSavedAddress, which looks the stored id up
 * in the table. The Rx calls run their DAO work only on subscription.
 */
package com.ellenia.fetch.app.repositories

import com.ellenia.fetch.app.FetchApplication
import com.ellenia.fetch.app.database.SavedAddress
import com.ellenia.fetch.app.database.SavedAddressDao
import com.ellenia.fetch.app.models.Address
import com.ellenia.fetch.app.utils.getPrivatePreferences
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The customer's saved drop-off addresses (Room) and which one is current (preferences). */
class SavedAddressesRepository(private val dao: SavedAddressDao) {

    /**
     * The JvmName renames stop these properties' JVM getters from clashing with getSavedAddresses
     * and getCurrentAddressId.
     */
    val savedAddresses: Observable<List<Address>>
        @JvmName("savedAddressesObservable") get() = getSavedAddresses()

    val currentAddressId: Int
        @JvmName("currentAddressIdValue") get() = getCurrentAddressId()

    /**
     * Each subscription queries the table afresh, on whatever scheduler the caller subscribes on.
     */
    fun getSavedAddresses(): Observable<List<Address>> = Observable.fromCallable { dao.getAll().map { it.toAddress() } }

    /** Emits the address with the id Room gave it. */
    fun addAddress(address: Address): Observable<Address> = Observable.fromCallable {
        // insert returns the new row id as a Long; it is narrowed to Int to match Address.id.
        val id = dao.insert(SavedAddress.from(address)).toInt()
        address.copy(id = id)
    }

    fun deleteAddress(id: Int): Observable<Int> = Observable.fromCallable { dao.delete(id) }

    fun saveCurrentAddressId(addressId: Int) {
        preferences().edit().putInt(CURRENT_ADDRESS_ID, addressId).apply()
    }

    /** 0 when none has been chosen. */
    fun getCurrentAddressId(): Int = preferences().getInt(CURRENT_ADDRESS_ID, 0)

    /**
     * The lookup runs on the IO dispatcher; when the DAO has no row for the stored id, the result
     * is null.
     */
    suspend fun getSavedAddress(): Address? = withContext(Dispatchers.IO) { dao.get(getCurrentAddressId())?.toAddress() }

    private fun preferences() = FetchApplication.instance.getPrivatePreferences()

    private companion object {
        const val CURRENT_ADDRESS_ID = "currentAddressId"
    }
}
