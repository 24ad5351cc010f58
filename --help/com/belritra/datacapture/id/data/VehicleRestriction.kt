package com.belritra.datacapture.id.data

import com.belritra.datacapture.id.internal.module.toDateResult
import com.belritra.datacapture.id.internal.module.data.NativeVehicleRestriction

/**
 * Object containing information about a vehicle restriction.
 */
class VehicleRestriction
internal constructor(
  private val nativeImpl: NativeVehicleRestriction
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is VehicleRestriction) {
      return false
    }

    // Value equality over the three fields. dateOfIssue is rebuilt from nativeImpl on each read,
    // so its comparison rests on DateResult equality.
    return vehicleCode == other.vehicleCode &&
        vehicleRestriction == other.vehicleRestriction &&
        dateOfIssue == other.dateOfIssue
  }

  // Hashes the same three fields as equals, starting at 17 and folding each in with 31, so equal
  // restrictions always hash equal.
  override fun hashCode(): Int {
    var result = 17
    result = 31 * result + vehicleCode.hashCode()
    result = 31 * result + vehicleRestriction.hashCode()
    result = 31 * result + dateOfIssue.hashCode()
    return result
  }

  /**
   * Vehicle code.
   */
  val vehicleCode: String
    get() = nativeImpl.vehicleCode

  /**
   * Vehicle restriction.
   */
  val vehicleRestriction: String
    get() = nativeImpl.vehicleRestriction

  /**
   * Date of issue.
   */
  val dateOfIssue: DateResult
    get() = nativeImpl.dateOfIssue.toDateResult()

  companion object {
    internal fun forNativeImpl(
      nativeImpl: NativeVehicleRestriction
    ): VehicleRestriction = VehicleRestriction(nativeImpl)
  }
}
