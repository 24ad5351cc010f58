package com.fenvotor.android.myuhaul.core.network.profile.model

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.fenvotor.android.myuhaul.core.network.profile.error.GetProfileError
import com.fenvotor.android.myuhaul.core.network.profile.error.UpdatePaymentError
import com.fenvotor.android.myuhaul.core.network.profile.error.UpdateProfileError

fun GetProfileResponse.toDomainOrGetProfileError(): Either<GetProfileError.UnknownGetProfileError, Profile> {
    return profile?.let {
        it.toDomain()?.right()
    } ?: GetProfileError.UnknownGetProfileError.left()
}

/**
 * Returns the DTO without domain mapping, so only a missing profile fails.
 */
fun GetProfileResponse.asDTOOrGetProfileError(): Either<GetProfileError.UnknownGetProfileError, ProfileDTO> {
    return profile?.right() ?: GetProfileError.UnknownGetProfileError.left()
}

/**
 * Same check as above, but it fails with RetrieveProfileError.
 */
fun GetProfileResponse.toDTOOrUpdateProfileError(): Either<UpdateProfileError.RetrieveProfileError, ProfileDTO> {
    return profile?.right() ?: UpdateProfileError.RetrieveProfileError.left()
}

fun UpdateProfileResponse.toDomainOrUpdateProfileError(): Either<UpdateProfileError.UnknownUpdateProfileError, Profile> {
    return profile?.let {
        it.toDomain()?.right()
    } ?: UpdateProfileError.UnknownUpdateProfileError.left()
}

/**
 * Only the success flag is checked, so an empty paymentList with success still returns Right.
 */
fun UpdatePaymentResponse.toDomainOrUpdatePaymentError(): Either<UpdatePaymentError.UnknownUpdatePaymentError, List<ProfilePayment>> {
    return if (this.response.success) {
        this.paymentList.map { it.toDomain() }.right()
    } else {
        UpdatePaymentError.UnknownUpdatePaymentError.left()
    }
}
