/*
 * Keeps the signed-in customer's data in two forms and lets callers read and edit both. The auth
 * state feeds the current customer, and each change clears the profile, fetches it again from the
 * profile service and reloads the customer record from the customer repo. Every stored profile
 * object is mapped into the domain profile and timestamped, and reads or edits reload it once it
 * is more than an hour old. Profile edits copy the current object, send it through the profile
 * service and store what comes back. Customer-repo changes reload the customer record on success.
 */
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
import com.fenvotor.android.myuhaul.core.data.model.MissingProfileDetails
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo.AccountState
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo.LoadingState
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.cyvalia.mobileapi.customer.model.CorporateAccountDTO
import com.cyvalia.mobileapi.customer.model.CustomerDTO
import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import com.cyvalia.mobileapi.customer.model.CustomerDriverLicenseDTO
import com.cyvalia.mobileapi.customer.model.CustomerPaymentMethodDTO
import com.cyvalia.mobileapi.customer.model.UhiMilitaryCountry
import com.cyvalia.mobileapi.customer.model.UpdateMilitaryInfoRequestBody
import com.cyvalia.mobileapi.customer.request.AddEmailRequestBody
import com.cyvalia.mobileapi.customer.request.AddPhoneNumberRequestBody
import com.cyvalia.mobileapi.customer.repo.CustomerRepo
import com.cyvalia.network.api.ApiResult
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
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

/**
 * Everything runs in the external scope: the eager state flows and the two init collectors stay
 * alive as long as that scope does.
 */
class UhiProfileRepoImpl @Inject constructor(
    private val profileService: ProfileService,
    private val authRepository: AuthRepository,
    private val customerRepo: CustomerRepo,
    externalScope: CoroutineScope
) : UhiProfileRepo {

    /**
     * Null whenever the auth state is not LoggedIn. It is eagerly shared so that reloadProfileDTO
     * and loadCustomerDTO can read the current customer synchronously through value.
     */
    private val _customer = authRepository.authState
        .map { (it as? AuthState.LoggedIn)?.customer }
        .stateIn(externalScope, SharingStarted.Eagerly, null)

    /**
     * Set on each emission of _profileDTO, including the initial null and the null reset on a user
     * change, so the age counts from the last stored change and not from the last successful
     * fetch.
     */
    private val _lastUpdated = MutableStateFlow<Instant?>(null)
    private val _profileDTO = MutableStateFlow<ProfileDTO?>(null)
    /**
     * Written only by the init collector, which derives it from _profileDTO.
     */
    private val _profile = MutableStateFlow<Profile?>(null)

    /**
     * Before each value is passed downstream, runs the expiry check. A reload there updates
     * _profileDTO, then _profile, which emits again. Each collector runs its own check.
     */
    override val profileG1: Flow<Profile?> =
        _profile.onEach { refreshExpiredProfileOnRead() }

    // The mobile API customer record, loaded whenever the signed-in customer changes
    private val _customerDTO = MutableStateFlow<CustomerDTO?>(null)
    /**
     * Loading only while loadCustomerDTO runs, and Idle again once it returns.
     */
    private val _profileLoadingState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    /**
     * Kept as chosen even when it does not match the customer. accountState decides whether it
     * counts.
     */
    private val _selectedCorporateAccount = MutableStateFlow<CorporateAccountDTO?>(null)

    override val profile: StateFlow<CustomerDTO?> = _customerDTO
    override val profileLoadingState: StateFlow<LoadingState> = _profileLoadingState

    /**
     * Corporate only while the selected account is one of the customer's corporate accounts.
     */
    override val accountState: StateFlow<AccountState> =
        combine(_customerDTO, _selectedCorporateAccount) { customer, account ->
            when {
                customer == null -> AccountState.NotLoggedIn
                // Matches by account number. For example, if account 42 is selected but the
                // customer's corporate accounts lack 42, the result is Personal. It becomes
                // Corporate if a later record includes 42.
                account != null && customer.corporateAccounts.any { it.accountNumber == account.accountNumber } ->
                    AccountState.Corporate(account)
                else -> AccountState.Personal
            }
        }.stateIn(externalScope, SharingStarted.Eagerly, AccountState.NotLoggedIn)

    override fun getProfile(): Flow<CustomerDTO?> = _customerDTO

    /**
     * Passing null goes back to the personal account.
     */
    override fun switchAccount(corporateAccount: CorporateAccountDTO?) {
        _selectedCorporateAccount.value = corporateAccount
    }

    /**
     * If the fetch fails, keeps the cached record only when it belongs to the customer now signed
     * in. After a user switch the GUIDs differ, so the result is null.
     */
    private suspend fun loadCustomerDTO(): CustomerDTO? {
        _profileLoadingState.value = LoadingState.Loading
        val customer = customerRepo.getCustomer().getOrNull()
            ?: _customerDTO.value?.takeIf { it.customerGuid == _customer.value?.customerGuid }
        _customerDTO.value = customer
        _profileLoadingState.value = LoadingState.Idle
        return customer
    }

    // Every successful change reloads the customer record so observers see it
    private suspend fun <T, E> ApiResult<T, E>.reloadOnSuccess(): ApiResult<T, E> =
        also { if (it is ApiResult.Success) loadCustomerDTO() }

    /**
     * Reloads the customer record first and returns null when no record can be obtained.
     */
    override suspend fun getMissingProfileDetails(): MissingProfileDetails? {
        val customer = loadCustomerDTO() ?: return null
        // maxByOrNull returns the first element with the highest key. So [A, B primary, C primary]
        // gives B, and with no primary entry [A, B] gives A.
        val email = customer.emailAddresses.maxByOrNull { if (it.isPrimary) 1 else 0 }
        val phone = customer.phoneNumbers.maxByOrNull { if (it.isPrimary) 1 else 0 }
        // A failed payment-method fetch counts as empty through getOrNull.
        return MissingProfileDetails(
            isNameEmpty = customer.firstName.isBlank() || customer.lastName.isBlank(),
            isDriverLicenseEmpty = customer.driversLicenses.isEmpty(),
            isPaymentMethodEmpty = customerRepo.getCustomerPaymentMethods().getOrNull().isNullOrEmpty(),
            emailAddress = email?.emailAddress,
            isEmailAddressVerified = email?.isVerified == true,
            phoneNumber = phone?.phoneNumber,
            isPhoneNumberVerified = phone?.isVerified == true,
            hasPassword = customer.isPasswordSet
        )
    }

    /**
     * Sending verification codes and the military lookups leave the record unchanged, so they
     * return their results without a reload.
     */
    override suspend fun sendEmailVerificationCode(email: String) = customerRepo.sendEmailVerificationCode(email)
    override suspend fun addEmail(email: AddEmailRequestBody) = customerRepo.addEmail(email).reloadOnSuccess()
    override suspend fun sendPhoneVerificationCode(phone: String) = customerRepo.sendPhoneVerificationCode(phone)
    override suspend fun addPhone(phone: AddPhoneNumberRequestBody) = customerRepo.addPhone(phone).reloadOnSuccess()
    override suspend fun addCustomerPaymentMethod(paymentMethod: CustomerPaymentMethodDTO) =
        customerRepo.addCustomerPaymentMethod(paymentMethod).reloadOnSuccess()
    override suspend fun addDriverLicense(driverLicense: CustomerDriverLicenseDTO) =
        customerRepo.addDriverLicense(driverLicense).reloadOnSuccess()
    override suspend fun addAddress(address: CustomerAddressDTO) = customerRepo.addAddress(address).reloadOnSuccess()
    override suspend fun updateAddress(address: CustomerAddressDTO) = customerRepo.updateAddress(address).reloadOnSuccess()
    override suspend fun deleteAddress(addressId: Int) = customerRepo.deleteAddress(addressId).reloadOnSuccess()
    override suspend fun getMilitaryInfo() = customerRepo.getMilitaryInfo()
    override suspend fun getMilitaryBranches(country: UhiMilitaryCountry) = customerRepo.getMilitaryBranches(country)
    override suspend fun getMilitaryRanks(branch: String) = customerRepo.getMilitaryRanks(branch)
    /**
     * Updates the military info and reloads the customer record on success.
     */
    override suspend fun updateMilitaryInfo(militaryInfo: UpdateMilitaryInfoRequestBody) =
        customerRepo.updateMilitaryInfo(militaryInfo).reloadOnSuccess()
    override suspend fun deleteMilitaryInfo() = customerRepo.deleteMilitaryInfo().reloadOnSuccess()

    companion object {
        // One hour, which is 3600 seconds.
        private val CACHE_VALID_IN_SECOND = 1.toDuration(DurationUnit.HOURS).inWholeSeconds
    }

    /**
     * Both collectors start when the class is constructed. The first mirrors _profileDTO into
     * _profile, and the second reacts to user changes.
     */
    init {
        // Keep _profile in sync with _profileDTO
        _profileDTO.onEach { profileDTO ->
            _profile.update { profileDTO?.toDomain() }
        }.onEach {
            // Stamped after _profile is updated, so a reader that sees the new profile also sees
            // the new age.
            _lastUpdated.update { Instant.now() }
        }.launchIn(externalScope)
        // refresh profile when user changes
        _customer.onEach {
            // Clears the profile first so the previous user's profile is never shown or edited. If
            // the reload fails, it stays null and edits raise RetrieveProfileError.
            _profileDTO.value = null
            // Runs in sequence in one collector: first the profile fetch, then the customer
            // record.
            reloadProfileDTO()
            loadCustomerDTO()
        }.launchIn(externalScope)
    }

    /**
     * Does nothing before the first stamp. Expiry is strict: stamped at 10:00:00, a read at
     * 11:00:01 reloads, but one at exactly 11:00:00 does not.
     */
    private suspend fun refreshExpiredProfileOnRead() {
        val lastUpdated = _lastUpdated.value ?: return
        if (Instant.now().isAfter(lastUpdated.plusSeconds(CACHE_VALID_IN_SECOND))) {
            reloadProfileDTO()
        }
    }

    context(raise: Raise<UpdateProfileError>)
    /**
     * Same reload as the expiry path. A failed fetch keeps the current profile.
     */
    override suspend fun refreshProfile() = reloadProfileDTO()

    /**
     * A no-op while signed out. getOrNull drops failures, so _profileDTO changes only when a fetch
     * succeeds.
     */
    private suspend fun reloadProfileDTO() {
        val customer = _customer.value ?: return
        profileService.getProfileDTO(customer.customerGuid, customer.authenticationGuid)
            .getOrNull()?.let { profileDTO -> _profileDTO.update { profileDTO } }
    }

    context(raise: Raise<UpdateProfileError>)
    private suspend fun withUpdatedProfileDTO(
        block: suspend (ProfileDTO) -> Unit
    ) {
        refreshExpiredProfileOnRead()
        // Precondition for every edit: a profile must be loaded. It raises when none is present
        // after the expiry check, for example right after a user change or after a failed fetch.
        val profileDTO = _profileDTO.value ?: raise.raise(UpdateProfileError.RetrieveProfileError)
        block(profileDTO)
    }

    context(raise: Raise<UpdateProfileError>)
    override suspend fun updateName(
        firstName: String,
        lastName: String
    ) = withUpdatedProfileDTO { profileDTO ->
        val newDTO = profileService.updateProfileDTO(
            profileDTO.copy(firstName = firstName, lastName = lastName)
        )
        // Stores the DTO the service returns, not the local copy. This updates _profile and
        // restamps the age.
        _profileDTO.update { newDTO }
    }

    context(raise: Raise<UpdateProfileError>)
    /**
     * Appends the new email, then applies updatePrimary with it before sending the whole profile.
     */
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

    context(raise: Raise<UpdateProfileError>)
    /**
     * Replaces the entry with the same objectId. If nothing matches, the list is unchanged apart
     * from updatePrimary.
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

    context(raise: Raise<UpdateProfileError>)
    /**
     * Removes by objectId. If nothing matches, the unchanged list is still sent.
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

    context(raise: Raise<UpdateProfileError>)
    /**
     * Same flow as addEmail, applied to phones.
     */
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

    context(raise: Raise<UpdateProfileError>)
    /**
     * Replaces the phone by objectId, then applies updatePrimary, as updateEmail does.
     */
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

    context(raise: Raise<UpdateProfileError>)
    /**
     * Removes the phone by objectId. A phone that is not found still sends the profile unchanged.
     */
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
