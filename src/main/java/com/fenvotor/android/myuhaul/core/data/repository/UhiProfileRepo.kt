package com.fenvotor.android.myuhaul.core.data.repository

import arrow.core.raise.Raise

import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.Profile
import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.ProfileEmail
import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.ProfilePhone
import com.fenvotor.android.myuhaul.core.network.profile.error.UpdateProfileError

import kotlinx.coroutines.flow.Flow

/**
 * Failures are reported through the given Raise, not a return value, so each call must run inside
 * a Raise scope such as either.
 */
interface UhiProfileRepo {
    suspend fun refreshProfile(raise: Raise<UpdateProfileError>)
    /**
     * Observing needs no Raise; only the suspending calls report UpdateProfileError.
     */
    fun getProfile(): Flow<Profile>
    suspend fun updateName(raise: Raise<UpdateProfileError>, firstName: String, lastName: String)
    suspend fun addEmail(raise: Raise<UpdateProfileError>, email: ProfileEmail)
    suspend fun updateEmail(raise: Raise<UpdateProfileError>, email: ProfileEmail)
    suspend fun deleteEmail(raise: Raise<UpdateProfileError>, email: ProfileEmail)
    suspend fun addPhone(raise: Raise<UpdateProfileError>, phone: ProfilePhone)
    suspend fun updatePhone(raise: Raise<UpdateProfileError>, phone: ProfilePhone)
    suspend fun deletePhone(raise: Raise<UpdateProfileError>, phone: ProfilePhone)
}
