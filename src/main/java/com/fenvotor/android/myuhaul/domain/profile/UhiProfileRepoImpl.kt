package com.fenvotor.android.myuhaul.domain.profile

import arrow.core.raise.Raise
import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.Profile
import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.ProfileEmail
import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.ProfilePhone
import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.toDTO
import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.toDomain
import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.updatePrimary
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.network.profile.ProfileService
import com.fenvotor.android.myuhaul.core.network.profile.error.UpdateProfileError
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileDTO
import com.fenvotor.android.myuhaul.local.CustomerManager
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class UhiProfileRepoImpl @Inject constructor(
    private val profileService: ProfileService,
    private val customerManager: CustomerManager,
    externalScope: CoroutineScope
) : UhiProfileRepo {

    private val _customer = customerManager.customer

    private val _lastUpdated = MutableStateFlow<Instant?>(null)
    private val _profileDTO = MutableStateFlow<ProfileDTO?>(null)
    private val _profile = MutableStateFlow<Profile?>(null)

    /**
     * Each emission first re-fetches if the cache is older than an hour. A successful fetch emits
     * the new profile through this same flow.
     */
    override val profile: Flow<Profile?> =
        _profile.onEach { refreshExpiredProfileOnRead() }

    companion object {
        /**
         * One hour in seconds, i.e. 3600.
         */
        private val CACHE_VALID_IN_SECOND = 1.toDuration(DurationUnit.HOURS).inWholeSeconds
    }

    init {
        // Keep _profile in sync with _profileDTO
        _profileDTO.onEach { profileDTO ->
            _profile.update { profileDTO?.toDomain() }
        }.onEach {
            // This also runs for the initial null, so the one-hour clock starts when this
            // collector starts, not at the first fetch. An equal DTO is not re-emitted by the
            // StateFlow, so it does not move this timestamp.
            _lastUpdated.update { Instant.now() }
        }.launchIn(externalScope)
        // refresh profile when user changes
        _customer.onEach {
            refreshProfile()
        }.launchIn(externalScope)
    }

    private suspend fun refreshExpiredProfileOnRead() {
        // Without a timestamp, nothing is refreshed here. The customer collector does the first
        // load.
        val lastUpdated = _lastUpdated.value ?: return
        // For example, if the profile was updated at 10:00:00, a read after 11:00:00 refetches.
        if (Instant.now().isAfter(lastUpdated.plusSeconds(CACHE_VALID_IN_SECOND))) {
            refreshProfile()
        }
    }

    /**
     * The Raise receiver is unused. A failed fetch never raises and keeps the cached profile.
     */
    override suspend fun Raise<*>.refreshProfile() = this@UhiProfileRepoImpl.refreshProfile()

    suspend fun refreshProfile() {
        // Without a customer, nothing is fetched and any cached DTO stays.
        val customer = _customer.value ?: return
        profileService.getProfileDTO(customer.customerGuid, customer.authenticationGuid)
            .getOrNull()?.let { profileDTO -> _profileDTO.update { profileDTO } }
    }

    context(Raise<UpdateProfileError>)
    private suspend fun withUpdatedProfileDTO(
        block: suspend (ProfileDTO) -> Unit
    ) {
        // The edit must be built on a fresh DTO, since the whole copy is sent back to the server.
        refreshExpiredProfileOnRead()
        // This raises when no profile is loaded, either because there is no customer or because
        // every fetch failed.
        val profileDTO = _profileDTO.value ?: raise(UpdateProfileError.RetrieveProfileError)
        block(profileDTO)
    }

    context(Raise<UpdateProfileError>)
    override suspend fun updateName(
        firstName: String,
        lastName: String
    ) = withUpdatedProfileDTO { profileDTO ->
        val newDTO = profileService.updateProfileDTO(
            profileDTO.copy(firstName = firstName, lastName = lastName)
        )
        // This stores the DTO the server returned, not the local copy.
        _profileDTO.update { newDTO }
    }

    context(Raise<UpdateProfileError>)
    override suspend fun addEmail(
        email: ProfileEmail
    ) = withUpdatedProfileDTO { profileDTO ->
        val newDTO = profileService.updateProfileDTO(
            profileDTO.copy(
                emailAddresses = (profileDTO.emailAddresses + email.toDTO()).updatePrimary(email)
            )
        )
        _profileDTO.update { newDTO }
    }

    context(Raise<UpdateProfileError>)
    /**
     * Only the entry with a matching objectId is replaced. With no match, the list is sent with
     * only updatePrimary applied.
     */
    override suspend fun updateEmail(
        email: ProfileEmail
    ) = withUpdatedProfileDTO { profileDTO ->
        val newDTO = profileService.updateProfileDTO(
            profileDTO.copy(
                emailAddresses = profileDTO.emailAddresses
                    .map { if (it.objectId == email.objectId) email.toDTO() else it }
                    .updatePrimary(email)
            )
        )
        _profileDTO.update { newDTO }
    }

    context(Raise<UpdateProfileError>)
    /**
     * If no entry matches, the unchanged list is still sent.
     */
    override suspend fun deleteEmail(
        email: ProfileEmail
    ) = withUpdatedProfileDTO { profileDTO ->
        val newDTO = profileService.updateProfileDTO(
            profileDTO.copy(
                emailAddresses = profileDTO.emailAddresses.filterNot { it.objectId == email.objectId }
            )
        )
        _profileDTO.update { newDTO }
    }

    context(Raise<UpdateProfileError>)
    override suspend fun addPhone(
        phone: ProfilePhone
    ) = withUpdatedProfileDTO { profileDTO ->
        val newDTO = profileService.updateProfileDTO(
            profileDTO.copy(
                phones = (profileDTO.phones + phone.toDTO()).updatePrimary(phone)
            )
        )
        _profileDTO.update { newDTO }
    }

    context(Raise<UpdateProfileError>)
    override suspend fun updatePhone(
        phone: ProfilePhone
    ) = withUpdatedProfileDTO { profileDTO ->
        val newDTO = profileService.updateProfileDTO(
            profileDTO.copy(
                phones = profileDTO.phones
                    .map { if (it.objectId == phone.objectId) phone.toDTO() else it }
                    .updatePrimary(phone)
            )
        )
        _profileDTO.update { newDTO }
    }

    context(Raise<UpdateProfileError>)
    override suspend fun deletePhone(
        phone: ProfilePhone
    ) = withUpdatedProfileDTO { profileDTO ->
        val newDTO = profileService.updateProfileDTO(
            profileDTO.copy(
                phones = profileDTO.phones.filterNot { it.objectId == phone.objectId }
            )
        )
        _profileDTO.update { newDTO }
    }

}
