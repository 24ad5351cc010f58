package com.cyvalia.mobileapi.customer.remote

import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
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

import network.ApiResult

/**
 * Every customer-scoped call takes the customer's UUID and a cookie string. All calls suspend and
 * return ApiResult, so they run inside a coroutine and callers check the result.
 */
interface CustomerRemoteService {
    suspend fun getCustomer(customerGuid: UUID, cookie: String): ApiResult
    suspend fun updateName(
        customerGuid: UUID,
        cookie: String,
        firstName: String,
        lastName: String
    ): ApiResult

    suspend fun getCustomerPaymentMethods(customerGuid: UUID, cookie: String): ApiResult
    suspend fun addCustomerPaymentMethod(
        customerGuid: UUID,
        cookie: String,
        paymentMethod: CustomerPaymentMethodDTO
    ): ApiResult

    suspend fun updateCustomerPaymentMethod(
        customerGuid: UUID,
        cookie: String,
        paymentMethod: CustomerPaymentMethodDTO
    ): ApiResult

    /**
     * Deletes identify the record by its Int id alone, while add and update send the whole DTO.
     */
    suspend fun deleteCustomerPaymentMethod(
        customerGuid: UUID,
        cookie: String,
        paymentMethodId: Int
    ): ApiResult

    suspend fun getMilitaryInfo(customerGuid: UUID, cookie: String): ApiResult
    suspend fun deleteMilitaryInfo(customerGuid: UUID, cookie: String): ApiResult
    suspend fun updateMilitaryInfo(
        customerGuid: UUID,
        cookie: String,
        militaryInfo: UpdateMilitaryInfoRequestBody
    ): ApiResult

    /**
     * These lookups are not tied to a customer, so they take no UUID or cookie.
     */
    suspend fun getMilitaryBranch(country: UhiMilitaryCountry): ApiResult
    /**
     * Ranks are requested per branch, which is passed as a plain string rather than a typed value
     * like the country above.
     */
    suspend fun getMilitaryRank(branch: String): ApiResult

    suspend fun addAddress(
        customerGuid: UUID,
        cookie: String,
        address: CustomerAddressDTO
    ): ApiResult

    suspend fun updateAddress(
        customerGuid: UUID,
        cookie: String,
        address: CustomerAddressDTO
    ): ApiResult

    suspend fun deleteAddress(
        customerGuid: UUID,
        cookie: String,
        addressId: Int
    ): ApiResult

    suspend fun addDriverLicense(
        customerGuid: UUID,
        cookie: String,
        driverLicense: CustomerDriverLicenseDTO
    ): ApiResult

    suspend fun updateDriverLicense(
        customerGuid: UUID,
        cookie: String,
        driverLicense: CustomerDriverLicenseDTO
    ): ApiResult

    suspend fun deleteDriverLicense(
        customerGuid: UUID,
        cookie: String,
        driverLicenseId: Int
    ): ApiResult

    suspend fun addEmail(
        customerGuid: UUID,
        cookie: String,
        email: AddEmailRequestBody
    ): ApiResult

    suspend fun sendEmailVerificationCode(
        customerGuid: UUID,
        cookie: String,
        email: EmailVerificationCodeRequestBody
    ): ApiResult

    /**
     * Email and phone each have add, send-verification-code, set-primary and delete calls. The
     * last two take only the record's Int id.
     */
    suspend fun setAsPrimaryEmail(
        customerGuid: UUID,
        cookie: String,
        emailId: Int
    ): ApiResult

    suspend fun deleteEmail(
        customerGuid: UUID,
        cookie: String,
        emailId: Int
    ): ApiResult

    suspend fun addPhone(
        customerGuid: UUID,
        cookie: String,
        phone: AddPhoneNumberRequestBody
    ): ApiResult

    suspend fun sendPhoneVerificationCode(
        customerGuid: UUID,
        cookie: String,
        phone: PhoneVerificationCodeRequestBody
    ): ApiResult

    suspend fun setAsPrimaryPhone(
        customerGuid: UUID,
        cookie: String,
        phoneId: Int
    ): ApiResult

    suspend fun deletePhone(
        customerGuid: UUID,
        cookie: String,
        phoneId: Int
    ): ApiResult

    suspend fun addVehicle(
        customerGuid: UUID,
        cookie: String,
        vehicle: CustomerVehicleDTO
    ): ApiResult

    suspend fun deleteVehicle(
        customerGuid: UUID,
        cookie: String,
        vehicleId: Int
    ): ApiResult
}
