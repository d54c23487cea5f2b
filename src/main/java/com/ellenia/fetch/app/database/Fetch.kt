/*
 * Fetch holds one delivery job, with its customer and driver, stops, actions, purchases, money
 * amounts, coupon, rating and refund data, and can be passed between Android components as a
 * Parcelable. writeToParcel and the private Parcel constructor must handle the same fields in the
 * same order. Nullable users are preceded by a 0/1 flag, and lists are preceded by their size. The
 * helper methods ask DriverRepository whether the current user is a driver to choose the other
 * party and the pending state that counts as complete. They also read stop types and states to
 * find the drop-off and to check pickups.
 */
package com.ellenia.fetch.app.database

import android.os.Parcel
import android.os.Parcelable

import com.ellenia.fetch.app.constants.FetchStopTypes
import com.ellenia.fetch.app.models.User
import com.ellenia.fetch.app.repositories.DriverRepository

data class Fetch(
    var createdAt: String? = "",
    var updatedAt: String? = "",
    var fetchId: Long = -1,
    var state: String = "",
    var deliveryFee: Double = 0.00,
    var deliveryDistance: Double = 0.00,
    var customerId: Int = 0,
    var driverId: Int = 0,
    var category: String = "",
    var customer: User? = null,
    var driver: User? = null,
    var stops: ArrayList<Stop> = arrayListOf(),
    var actions: ArrayList<FetchAction> = arrayListOf(),
    var purchases: ArrayList<Purchase> = arrayListOf(),
    var purchaseTotal: Double = 0.0,
    var serviceFee: Double = 0.0,
    var totalCharge: Double = 0.0,
    var driversCut: Double = 0.0,
    var netAmount: Double = 0.0,
    var grossAmount: Double = 0.0,
    var estimatedItemCost: Double = 0.0,
    var estimatedServiceFee: Double = 0.00,
    var estimatedTotalCharge: Double = 0.0,
    var estimatedDriversCut: Double = 0.0,
    var tipAmount: Double = 0.0,
    var couponCode: String = "",
    var couponDetail: String = "",
    var couponDiscountAmount: Double = 0.0,
    var rating: Int = 0,
    var refundAmount: Double = 0.0,
    var refundReason: String = "",
    var hasRequestedPurchase: Boolean = false,
    var serviceFeeDescription: String = ""
) : Parcelable {


    /**
     * Reads values in exactly the order writeToParcel writes them, so any field added, removed or
     * moved must be changed in both places. A strings read with !! throws if the parcel holds null
     * at that position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt().let { customerIsNotNull ->
            if (customerIsNotNull == 0)
                // A 0 flag means writeToParcel found a null customer and wrote no User data after
                // the flag, so nothing else is read for it.
                null
            else
                User.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let { driverIsNotNull ->
            if (driverIsNotNull == 0)
                // Same flag scheme for driver.
                null
            else
                User.CREATOR.createFromParcel(parcel)
        },

        parcel.readInt().let { count -> ArrayList<Stop>(count).apply { for (i in 0 until count) this.add(i, Stop.CREATOR.createFromParcel(parcel)) } },
        parcel.readInt().let { count -> ArrayList<FetchAction>(count).apply { for (i in 0 until count) this.add(i, FetchAction.CREATOR.createFromParcel(parcel)) } },
        parcel.readInt().let { count -> ArrayList<Purchase>(count).apply { for (i in 0 until count) this.add(i, Purchase.CREATOR.createFromParcel(parcel)) } },

        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    /**
     * A missing name part becomes an empty string, so a null opposing user gives a single space,
     * and a user with only a first name, such as "Ana", gives "Ana ".
     */
    fun username(): String {
        val opposingUser = opposingUser()
        return "${opposingUser?.firstName ?: ""} ${opposingUser?.lastName ?: ""}"
    }

    /**
     * A driver gets the customer and anyone else gets the driver; either may be null.
     */
    fun opposingUser() = if (DriverRepository.isDriver()) customer else driver

    /**
     * Returns the first stop whose type is DROPOFF, or null if there is none.
     */
    fun dropOff() = stops.firstOrNull { it.type == FetchStopTypes.DROPOFF }

    /**
     * True when every pickup stop has a state above 0; true as well when there are no pickup
     * stops.
     */
    fun allStopsPickedUp(): Boolean {
        var allStopsPickedUp = true
        stops.forEach { stop ->
            if (stop.type == FetchStopTypes.PICKUP) {
                // A state of 0 or below counts as not picked up; the loop still visits every
                // remaining stop.
                if (!(stop.state > 0)) allStopsPickedUp = false
            }
        }
        return allStopsPickedUp
    }

    /**
     * The role picks which pending state counts: for a driver "completionPendingForCustomer" is
     * complete but "completionPendingForDriver" is not, and for a customer it is the reverse. The
     * four terminal states count for both roles, and a blank state gives false.
     */
    fun currentFetchComplete(): Boolean {
        return when {
            state.isNullOrBlank() -> false
            DriverRepository.isDriver() -> state == "completionPendingForCustomer"
            else -> state == "completionPendingForDriver"
        }.or(state == "completed")
            .or(state == "canceled")
            .or(state == "reported")
            .or(state == "terminated")
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.createdAt)
        parcel.writeString(this.updatedAt)
        parcel.writeLong(this.fetchId)
        parcel.writeString(this.state)
        parcel.writeDouble(this.deliveryFee)
        parcel.writeDouble(this.deliveryDistance)
        parcel.writeInt(this.customerId)
        parcel.writeInt(this.driverId)
        parcel.writeString(this.category)
        // The run block returns Unit rather than null, so the elvis branch writes the 0 flag only
        // when customer is null.
        this.customer?.run {
            parcel.writeInt(1)
            this.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        this.driver?.run {
            parcel.writeInt(1)
            this.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // The size is written before the elements so the constructor knows how many Stop entries
        // to read back.
        parcel.writeInt(this.stops.size)
        this.stops.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(this.actions.size)
        this.actions.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(this.purchases.size)
        this.purchases.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeDouble(this.purchaseTotal)
        parcel.writeDouble(this.serviceFee)

        parcel.writeDouble(this.totalCharge)
        parcel.writeDouble(this.driversCut)
        parcel.writeDouble(this.netAmount)
        parcel.writeDouble(this.grossAmount)
        parcel.writeDouble(this.estimatedItemCost)
        parcel.writeDouble(this.estimatedServiceFee)
        parcel.writeDouble(this.estimatedTotalCharge)
        parcel.writeDouble(this.estimatedDriversCut)
        parcel.writeDouble(this.tipAmount)
        parcel.writeString(this.couponCode)
        parcel.writeString(this.couponDetail)
        parcel.writeDouble(this.couponDiscountAmount)
        parcel.writeInt(this.rating)
        parcel.writeDouble(this.refundAmount)
        parcel.writeString(this.refundReason)
        // The boolean is stored as 1 or 0 and read back as readInt() != 0.
        parcel.writeInt(if (this.hasRequestedPurchase) 1 else 0)
        parcel.writeString(this.serviceFeeDescription)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Fetch> = object : Parcelable.Creator<Fetch> {
            override fun createFromParcel(parcel: Parcel) = Fetch(parcel)
            // Returns an array of the requested size filled with nulls, for the framework to
            // populate.
            override fun newArray(size: Int) = arrayOfNulls<Fetch?>(size)
        }
    }
}
