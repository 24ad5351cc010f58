/*
 * Declares the customer profile repository in two styles. The G1 calls run in an arrow
 * Raise<UpdateProfileError> context, so a failure ends the caller's raise block with that error.
 * The remaining calls instead return ApiResult values that carry CustomerRepoError. Shared state
 * is exposed as flows: the profile itself, whether it is loading, and which account is active,
 * personal or corporate.
 */
package com.fenvotor.android.myuhaul.core.data.repository

import arrow.core.raise.Raise

import com.cyvalia.mobileapi.customer.model.CorporateAccountDTO
import com.cyvalia.mobileapi.customer.model.CustomerDTO
import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import com.cyvalia.mobileapi.customer.model.CustomerDriverLicenseDTO
import com.cyvalia.mobileapi.customer.model.CustomerEmailDTO
import com.cyvalia.mobileapi.customer.model.CustomerPaymentMethodDTO
import com.cyvalia.mobileapi.customer.model.CustomerPhoneDTO
import com.cyvalia.mobileapi.customer.model.GetMilitaryRankResponse
import com.cyvalia.mobileapi.customer.model.MilitaryInfoDTO
import com.cyvalia.mobileapi.customer.model.UhiMilitaryCountry
import com.cyvalia.mobileapi.customer.model.UpdateMilitaryInfoRequestBody
import com.cyvalia.mobileapi.customer.repo.CustomerRepoError
import com.cyvalia.mobileapi.customer.request.AddEmailRequestBody
import com.cyvalia.mobileapi.customer.request.AddPhoneNumberRequestBody
import com.cyvalia.network.api.ApiResult
import com.fenvotor.android.myuhaul.core.data.model.MissingProfileDetails
import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.ProfileEmail
import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.ProfilePhone
import com.fenvotor.android.myuhaul.core.network.profile.error.UpdateProfileError

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface UhiProfileRepo {
    /**
     * Returns nothing on success, so callers need an enclosing Raise scope such as arrow's either
     * block to see a failure.
     */
    context(raise: Raise<UpdateProfileError>) suspend fun refreshProfile()
    /**
     * Emits nullable CustomerDTO values, so collectors must handle null.
     */
    fun getProfile(): Flow<CustomerDTO?>
    /** The G1 profile the G1 edit calls below change; the G1 profile screens read it. */
    val profileG1: Flow<com.fenvotor.android.myuhaul.core.data.model.uhiprofile.Profile?>
    context(raise: Raise<UpdateProfileError>) suspend fun updateName(firstName: String, lastName: String)
    /**
     * Overloaded by parameter type: this form takes a ProfileEmail and raises errors, while the
     * form taking AddEmailRequestBody returns an ApiResult.
     */
    context(raise: Raise<UpdateProfileError>) suspend fun addEmail(email: ProfileEmail)
    context(raise: Raise<UpdateProfileError>) suspend fun updateEmail(email: ProfileEmail)
    context(raise: Raise<UpdateProfileError>) suspend fun deleteEmail(email: ProfileEmail)
    /**
     * Follows the same overload split as addEmail, with ProfilePhone here and
     * AddPhoneNumberRequestBody in the ApiResult form.
     */
    context(raise: Raise<UpdateProfileError>) suspend fun addPhone(phone: ProfilePhone)
    context(raise: Raise<UpdateProfileError>) suspend fun updatePhone(phone: ProfilePhone)
    context(raise: Raise<UpdateProfileError>) suspend fun deletePhone(phone: ProfilePhone)

    /**
     * Holds the latest profile for synchronous reads through value, and that value can be null.
     */
    val profile: StateFlow<CustomerDTO?>
    /**
     * Only Idle and Loading exist, so errors are not reported through this state.
     */
    val profileLoadingState: StateFlow<LoadingState>
    val accountState: StateFlow<AccountState>
    /**
     * Takes a nullable account, while AccountState.Corporate needs a non-null one.
     */
    fun switchAccount(corporateAccount: CorporateAccountDTO?)
    /**
     * Can return null, so callers must check the result before using it.
     */
    suspend fun getMissingProfileDetails(): MissingProfileDetails?
    suspend fun sendEmailVerificationCode(email: String): ApiResult<String, CustomerRepoError>
    suspend fun addEmail(email: AddEmailRequestBody): ApiResult<CustomerEmailDTO, CustomerRepoError>
    suspend fun sendPhoneVerificationCode(phone: String): ApiResult<String, CustomerRepoError>
    suspend fun addPhone(phone: AddPhoneNumberRequestBody): ApiResult<CustomerPhoneDTO, CustomerRepoError>
    suspend fun addCustomerPaymentMethod(paymentMethod: CustomerPaymentMethodDTO): ApiResult<CustomerPaymentMethodDTO, CustomerRepoError>
    suspend fun addDriverLicense(driverLicense: CustomerDriverLicenseDTO): ApiResult<CustomerDriverLicenseDTO, CustomerRepoError>
    suspend fun addAddress(address: CustomerAddressDTO): ApiResult<CustomerAddressDTO, CustomerRepoError>
    suspend fun updateAddress(address: CustomerAddressDTO): ApiResult<CustomerAddressDTO, CustomerRepoError>
    /**
     * Deletes an address by id alone, while add and update pass the whole DTO.
     */
    suspend fun deleteAddress(addressId: Int): ApiResult<Unit, CustomerRepoError>
    suspend fun getMilitaryInfo(): ApiResult<MilitaryInfoDTO, CustomerRepoError>
    suspend fun getMilitaryBranches(country: UhiMilitaryCountry): ApiResult<List<String>, CustomerRepoError>
    /**
     * Takes the branch as a plain string, such as one returned by getMilitaryBranches.
     */
    suspend fun getMilitaryRanks(branch: String): ApiResult<GetMilitaryRankResponse, CustomerRepoError>
    suspend fun updateMilitaryInfo(militaryInfo: UpdateMilitaryInfoRequestBody): ApiResult<MilitaryInfoDTO, CustomerRepoError>
    suspend fun deleteMilitaryInfo(): ApiResult<Unit, CustomerRepoError>

    sealed interface LoadingState {
        data object Idle : LoadingState
        data object Loading : LoadingState
    }

    /**
     * Corporate is the only state that carries data, and NotLoggedIn and Personal are singletons,
     * so callers test them with is checks or equality.
     */
    sealed interface AccountState {
        data object NotLoggedIn : AccountState
        data object Personal : AccountState
        data class Corporate(val corporateAccount: CorporateAccountDTO) : AccountState
    }
}
