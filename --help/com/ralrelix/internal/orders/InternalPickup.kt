package com.ralrelix.internal.orders

import com.ralrelix.android.PickupState
import com.ralrelix.internal.core.JsonException
import com.ralrelix.internal.core.JsonMapper
import com.ralrelix.internal.core.ParcelableCreator

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.ralrelix.proguard.Keep

import androidx.work.Data

open class InternalPickup : Keep, Parcelable {

    companion object {
        private const val PARCEL_PENDING_STATE_CHANGES = "pendingStateChanges"

        /**
         * Returns null when the JSON cannot be parsed. The key must match the one written in
         * asData().
         */
        @JvmStatic
        fun fromData(data: Data): InternalPickup? {
            return try {
                JsonMapper(true).delegate.fromJson(
                    InternalPickup::class.java,
                    data.getString("STRING_INTERNAL_PICKUP_JSON"),
                ) as InternalPickup?
            } catch (je: JsonException) {
                null
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<InternalPickup> = ParcelableCreator(15)
    }

    var pickupUuid: String? = null
    var customerId: String? = null
    var placeUuid: String? = null
    var state: PickupState? = null
    var attributes: MutableMap<String, String> = HashMap()
        set(value) {
            // The setter stores a copy, so later changes to the caller's map do not show up here.
            field = HashMap(value.orEmpty())
        }
    private var pendingStateChanges: ArrayList<PendingStateChange>? = ArrayList()

    constructor()

    constructor(pickup: InternalPickup) {
        pickupUuid = pickup.pickupUuid
        customerId = pickup.customerId
        placeUuid = pickup.placeUuid
        state = pickup.state
        attributes = HashMap<String, String>(pickup.attributes)
        // Both collections are copied, so the new pickup and the source do not share a queue or a
        // map.
        pendingStateChanges = ArrayList<PendingStateChange>(pickup.pendingStateChanges!!)
    }

    /**
     * Reads must follow the order in writeToParcel: three strings, the state name, the
     * pending-changes bundle, then the attributes bundle.
     */
    constructor(parcel: Parcel) {
        pickupUuid = parcel.readString()
        customerId = parcel.readString()
        placeUuid = parcel.readString()
        state = PickupState.valueOf(parcel.readString()!!)
        pendingStateChanges = parcel.readBundle(javaClass.classLoader)!!.getParcelableArrayList(PARCEL_PENDING_STATE_CHANGES)
        val bundle = parcel.readBundle(javaClass.classLoader)!!
        attributes = HashMap<String, String>(bundle.size())
        for (key in bundle.keySet()) {
            attributes.put(key, bundle.getString(key)!!)
        }
    }

    fun asData(): Data {
        val data = Data(linkedMapOf<String, Any?>("STRING_INTERNAL_PICKUP_JSON" to JsonMapper.toJson(0, this)))
        Data.toByteArrayInternal(data)
        return data
    }

    @Synchronized
    fun dequeuePendingStateChange(): PendingStateChange? {
        return if (pendingStateChanges!!.isEmpty()) {
            null
        } else {
            pendingStateChanges!!.removeAt(0)
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val pickup = other as InternalPickup
        // Equality, like hashCode, uses only pickupUuid. Two pickups that both have a null UUID
        // count as equal.
        pickupUuid?.let {
            return it == pickup.pickupUuid
        } ?: return pickup.pickupUuid == null
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    fun getPendingStateChanges(): List<PendingStateChange>? = pendingStateChanges

    fun setPendingStateChanges(list: List<PendingStateChange>) {
        pendingStateChanges = ArrayList(list)
    }

    fun getTimeOfLastPendingServerChangeRequest(): Long {
        // This is the timestamp of the oldest queued change (the head of the queue). It is 0 when
        // the queue is empty.
        return if (pendingStateChanges!!.isEmpty()) 0L else pendingStateChanges!![0].timestamp
    }

    override fun hashCode(): Int {
        return pickupUuid?.hashCode() ?: 0
    }

    val isArrived: Boolean
        get() = state == PickupState.ARRIVED || state == PickupState.ARRIVAL_CONFIRMED

    val isClosed: Boolean
        get() = state == PickupState.COMPLETED || state == PickupState.CANCELLED

    val isServerInSync: Boolean
        get() = pendingStateChanges!!.isEmpty()

    @Synchronized
    fun peekPendingStateChange(): PendingStateChange? {
        return if (pendingStateChanges!!.isEmpty()) {
            null
        } else {
            pendingStateChanges!![0]
        }
    }

    val requiresLocation: Boolean
        get() = when (state!!) {
            PickupState.ARRIVED,
            PickupState.ARRIVAL_CONFIRMED,
            -> true
            else -> false
        }

    @Synchronized
    fun setAndEnqueueState(state: PickupState) {
        // The state changes locally at once. The change stays queued until it is dequeued, so
        // isServerInSync stays false until then.
        this.state = state
        pendingStateChanges!!.add(PendingStateChange(state, System.currentTimeMillis()))
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pickupUuid)
        dest.writeString(customerId)
        dest.writeString(placeUuid)
        // State must be non-null to be written. The parcel constructor reads it back with
        // PickupState.valueOf.
        dest.writeString(state!!.name)
        val pendingStateChangesExtra = Bundle()
        pendingStateChangesExtra.putParcelableArrayList(
            PARCEL_PENDING_STATE_CHANGES,
            pendingStateChanges,
        )
        dest.writeBundle(pendingStateChangesExtra)
        val attributeBundle = Bundle()
        attributes.forEach { (key, value) -> attributeBundle.putString(key, value) }
        dest.writeBundle(attributeBundle)
    }

    open class PendingStateChange : Keep, Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PendingStateChange> = PendingStateChangeCreator()
        }

        @JvmField
        var pendingState: PickupState? = null

        @JvmField
        var timestamp: Long = 0

        constructor()

        constructor(pendingState: PickupState?, timestamp: Long) {
            this.pendingState = pendingState
            this.timestamp = timestamp
        }

        constructor(parcel: Parcel) {
            timestamp = parcel.readLong()
            pendingState = PickupState.valueOf(parcel.readString()!!)
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            val that = other as PendingStateChange
            return timestamp == that.timestamp && pendingState == that.pendingState
        }

        fun getPendingState(): PickupState? = pendingState

        fun getTimestamp(): Long = timestamp

        override fun hashCode(): Int {
            var result = pendingState?.hashCode() ?: 0
            // This folds the long into an int. Example: timestamp 2^32+1 gives (2^32+1) xor 1 =
            // 2^32, which truncates to 0.
            result = 31 * result + (timestamp xor (timestamp ushr 32)).toInt()
            return result
        }

        fun setPendingState(pendingState: PickupState?) {
            this.pendingState = pendingState
        }

        fun setTimestamp(timestamp: Long) {
            this.timestamp = timestamp
        }

        override fun toString(): String {
            return "PendingStateChange{" +
                "pendingState=" + pendingState +
                ", timestamp=" + timestamp +
                '}'
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Timestamp is written first, then the state name, which is the order the parcel
            // constructor reads them.
            dest.writeLong(timestamp)
            dest.writeString(pendingState!!.name)
        }
    }
}
