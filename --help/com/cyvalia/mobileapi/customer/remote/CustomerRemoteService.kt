package com.cyvalia.mobileapi.customer.remote

import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import com.cyvalia.mobileapi.customer.model.CustomerDTO
import com.cyvalia.mobileapi.customer.model.CustomerEmailDTO
import com.cyvalia.mobileapi.customer.model.CustomerNameDTO
import com.cyvalia.mobileapi.customer.model.CustomerPhoneDTO
import com.cyvalia.mobileapi.customer.model.GetMilitaryRankResponse
import com.cyvalia.mobileapi.customer.model.MilitaryInfoDTO
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.mobileapi.customer.model.CustomerDriverLicenseDTO
import com.cyvalia.mobileapi.customer.model.CustomerPaymentMethodDTO
import com.cyvalia.mobileapi.customer.model.CustomerVehicleDTO
import com.cyvalia.mobileapi.customer.model.UhiMilitaryCountry
import com.cyvalia.mobileapi.customer.model.UpdateMilitaryInfoRequestBody
import com.cyvalia.mobileapi.customer.request.AddEmailRequestBody
import com.cyvalia.mobileapi.customer.request.AddPhoneNumberRequestBody
import com.cyvalia.mobileapi.customer.request.EmailVerificationCodeRequestBody
import com.cyvalia.mobileapi.customer.request.PhoneVerificationCodeRequestBody

import java.util.UUID

import com.cyvalia.network.api.ApiResult

/**
 * Every customer-scoped call takes the customer's UUID and a cookie string. All calls suspend and
 * return ApiResult, so they run inside a coroutine and callers check the result.
 */
interface CustomerRemoteService {
    suspend fun getCustomer(customerGuid: UUID, cookie: String): ApiResult<CustomerDTO, UhiApiError>
    suspend fun updateName(
        customerGuid: UUID,
        cookie: String,
        firstName: String,
        lastName: String
    ): ApiResult<CustomerNameDTO, UhiApiError>

    suspend fun getCustomerPaymentMethods(customerGuid: UUID, cookie: String): ApiResult<List<CustomerPaymentMethodDTO>, UhiApiError>
    suspend fun addCustomerPaymentMethod(
        customerGuid: UUID,
        cookie: String,
        paymentMethod: CustomerPaymentMethodDTO
    ): ApiResult<CustomerPaymentMethodDTO, UhiApiError>

    suspend fun updateCustomerPaymentMethod(
        customerGuid: UUID,
        cookie: String,
        paymentMethod: CustomerPaymentMethodDTO
    ): ApiResult<CustomerPaymentMethodDTO, UhiApiError>

    /**
     * Deletes identify the record by its Int id alone, while add and update send the whole DTO.
     */
    suspend fun deleteCustomerPaymentMethod(
        customerGuid: UUID,
        cookie: String,
        paymentMethodId: Int
    ): ApiResult<Unit, UhiApiError>

    suspend fun getMilitaryInfo(customerGuid: UUID, cookie: String): ApiResult<MilitaryInfoDTO, UhiApiError>
    suspend fun deleteMilitaryInfo(customerGuid: UUID, cookie: String): ApiResult<Unit, UhiApiError>
    suspend fun updateMilitaryInfo(
        customerGuid: UUID,
        cookie: String,
        militaryInfo: UpdateMilitaryInfoRequestBody
    ): ApiResult<MilitaryInfoDTO, UhiApiError>

    /**
     * These lookups are not tied to a customer, so they take no UUID or cookie.
     */
    suspend fun getMilitaryBranch(country: UhiMilitaryCountry): ApiResult<List<String>, UhiApiError>
    /**
     * Ranks are requested per branch, which is passed as a plain string rather than a typed value
     * like the country above.
     */
    suspend fun getMilitaryRank(branch: String): ApiResult<GetMilitaryRankResponse, UhiApiError>

    suspend fun addAddress(
        customerGuid: UUID,
        cookie: String,
        address: CustomerAddressDTO
    ): ApiResult<CustomerAddressDTO, UhiApiError>

    suspend fun updateAddress(
        customerGuid: UUID,
        cookie: String,
        address: CustomerAddressDTO
    ): ApiResult<CustomerAddressDTO, UhiApiError>

    suspend fun deleteAddress(
        customerGuid: UUID,
        cookie: String,
        addressId: Int
    ): ApiResult<Unit, UhiApiError>

    suspend fun addDriverLicense(
        customerGuid: UUID,
        cookie: String,
        driverLicense: CustomerDriverLicenseDTO
    ): ApiResult<CustomerDriverLicenseDTO, UhiApiError>

    suspend fun updateDriverLicense(
        customerGuid: UUID,
        cookie: String,
        driverLicense: CustomerDriverLicenseDTO
    ): ApiResult<CustomerDriverLicenseDTO, UhiApiError>

    suspend fun deleteDriverLicense(
        customerGuid: UUID,
        cookie: String,
        driverLicenseId: Int
    ): ApiResult<Unit, UhiApiError>

    suspend fun addEmail(
        customerGuid: UUID,
        cookie: String,
        email: AddEmailRequestBody
    ): ApiResult<CustomerEmailDTO, UhiApiError>

    suspend fun sendEmailVerificationCode(
        customerGuid: UUID,
        cookie: String,
        email: EmailVerificationCodeRequestBody
    ): ApiResult<String, UhiApiError>

    /**
     * Email and phone each have add, send-verification-code, set-primary and delete calls. The
     * last two take only the record's Int id.
     */
    suspend fun setAsPrimaryEmail(
        customerGuid: UUID,
        cookie: String,
        emailId: Int
    ): ApiResult<CustomerEmailDTO, UhiApiError>

    suspend fun deleteEmail(
        customerGuid: UUID,
        cookie: String,
        emailId: Int
    ): ApiResult<Unit, UhiApiError>

    suspend fun addPhone(
        customerGuid: UUID,
        cookie: String,
        phone: AddPhoneNumberRequestBody
    ): ApiResult<CustomerPhoneDTO, UhiApiError>

    suspend fun sendPhoneVerificationCode(
        customerGuid: UUID,
        cookie: String,
        phone: PhoneVerificationCodeRequestBody
    ): ApiResult<String, UhiApiError>

    suspend fun setAsPrimaryPhone(
        customerGuid: UUID,
        cookie: String,
        phoneId: Int
    ): ApiResult<CustomerPhoneDTO, UhiApiError>

    suspend fun deletePhone(
        customerGuid: UUID,
        cookie: String,
        phoneId: Int
    ): ApiResult<Unit, UhiApiError>

    suspend fun addVehicle(
        customerGuid: UUID,
        cookie: String,
        vehicle: CustomerVehicleDTO
    ): ApiResult<CustomerVehicleDTO, UhiApiError>

    suspend fun deleteVehicle(
        customerGuid: UUID,
        cookie: String,
        vehicleId: Int
    ): ApiResult<Unit, UhiApiError>
}
