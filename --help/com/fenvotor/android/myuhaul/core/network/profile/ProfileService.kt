package com.fenvotor.android.myuhaul.core.network.profile

import arrow.core.Either
import arrow.core.raise.Raise
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.profile.error.GetProfileError
import com.fenvotor.android.myuhaul.core.network.profile.error.UpdatePaymentError
import com.fenvotor.android.myuhaul.core.network.profile.error.UpdateProfileError
import com.fenvotor.android.myuhaul.core.network.profile.model.Profile
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileAddress
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileDTO
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileDriverLicense
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfilePayment
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfilePaymentDTO
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileVehicle
import java.util.UUID

/**
 * Profile edits need both userGuid and authGuid, while the payment calls take only userGuid.
 */
interface ProfileService {
    /**
     * Retrieve api data is loaded into Profile object
     */
    suspend fun getProfile(
        userGuid: UUID,
        authGuid: UUID,
    ): Either<GetProfileError, Profile>

    /**
     * Failures here come back as the general UhiApiError, not a payment-specific error type.
     */
    suspend fun getPaymentInfo(userGuid: UUID): Either<UhiApiError, List<ProfilePaymentDTO>>

    /**
     * Takes the same inputs as getProfile but yields ProfileDTO rather than Profile.
     */
    suspend fun getProfileDTO(
        userGuid: UUID,
        authGuid: UUID,
    ): Either<GetProfileError, ProfileDTO>

    /**
     * Errors are raised into the caller's Raise context instead of returned as Either, so this
     * must run inside that caller's raise block.
     */
    context(raise: Raise<UpdateProfileError>)
    suspend fun updateProfileDTO(
        profileDTO: ProfileDTO,
    ): ProfileDTO

    /**
     * Each edit returns a Profile on success, so callers get the profile back from the call
     * itself.
     */
    suspend fun updateName(
        userGuid: UUID,
        authGuid: UUID,
        firstName: String,
        lastName: String,
    ): Either<UpdateProfileError, Profile>

    suspend fun addDriverLicense(
        userGuid: UUID,
        authGuid: UUID,
        driversLicense: ProfileDriverLicense,
    ): Either<UpdateProfileError, Profile>

    suspend fun updateDriverLicense(
        userGuid: UUID,
        authGuid: UUID,
        driversLicense: ProfileDriverLicense,
    ): Either<UpdateProfileError, Profile>

    suspend fun deleteDriverLicense(
        userGuid: UUID,
        authGuid: UUID,
        driversLicense: ProfileDriverLicense,
    ): Either<UpdateProfileError, Profile>

    suspend fun addAddress(
        userGuid: UUID,
        authGuid: UUID,
        address: ProfileAddress,
    ): Either<UpdateProfileError, Profile>

    suspend fun updateAddress(
        userGuid: UUID,
        authGuid: UUID,
        address: ProfileAddress,
    ): Either<UpdateProfileError, Profile>

    suspend fun deleteAddress(
        userGuid: UUID,
        authGuid: UUID,
        address: ProfileAddress,
    ): Either<UpdateProfileError, Profile>

    suspend fun addVehicle(
        userGuid: UUID,
        authGuid: UUID,
        vehicle: ProfileVehicle,
    ): Either<UpdateProfileError, Profile>

    suspend fun updateVehicle(
        userGuid: UUID,
        authGuid: UUID,
        vehicle: ProfileVehicle,
    ): Either<UpdateProfileError, Profile>

    /**
     * Vehicles are deleted by object id alone, unlike addresses and licenses, which pass the whole
     * object.
     */
    suspend fun deleteVehicle(
        userGuid: UUID,
        authGuid: UUID,
        vehicleObjectId: Int,
    ): Either<UpdateProfileError, Profile>

    /**
     * Payment changes return a List of ProfilePayment rather than a Profile.
     */
    suspend fun addPayment(
        userGuid: UUID,
        payment: ProfilePayment,
    ): Either<UpdatePaymentError, List<ProfilePayment>>

    suspend fun updatePayment(
        userGuid: UUID,
        payment: ProfilePayment,
    ): Either<UpdatePaymentError, List<ProfilePayment>>

    suspend fun deletePayment(
        userGuid: UUID,
        payment: ProfilePayment,
    ): Either<UpdatePaymentError, List<ProfilePayment>>
}
