package com.belritra.datacapture.id.data

import com.belritra.datacapture.id.internal.module.data.NativeUsVisaVizResult

/**
 * Result object containing the information extracted from a US visa VIZ.
 */
class UsVisaVizResult
internal constructor(
  private val nativeImpl: NativeUsVisaVizResult
) {
  // Compares only visaNumber and passportNumber. The wrapped nativeImpl objects may differ.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Requires an exact class match. A null other gives a null class here and so returns false.
    if (javaClass != other?.javaClass) return false

    other as UsVisaVizResult

    if (visaNumber != other.visaNumber)
      return false

    if (passportNumber != other.passportNumber)
      return false

    return true
  }

  // Uses the same two fields as equals, so equal results always hash equal.
  override fun hashCode(): Int {
    var result = visaNumber.hashCode()
    result = 31 * result + passportNumber.hashCode()
    return result
  }

  /**
   * Visa number.
   */
  val visaNumber: String
    get() = nativeImpl.visaNumber

  /**
   * Passport number.
   */
  val passportNumber: String
    get() = nativeImpl.passportNumber

  companion object {
    internal fun forNativeImpl(
      nativeImpl: NativeUsVisaVizResult
    ): UsVisaVizResult = UsVisaVizResult(nativeImpl)
  }
}
