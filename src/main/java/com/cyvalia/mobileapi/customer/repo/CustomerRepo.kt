package com.cyvalia.mobileapi.customer.repo

import api.ApiResult
import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import com.cyvalia.mobileapi.customer.model.CustomerDriverLicenseDTO
import com.cyvalia.mobileapi.customer.model.CustomerPaymentMethodDTO
import com.cyvalia.mobileapi.customer.model.CustomerVehicleDTO
import com.cyvalia.mobileapi.customer.model.UhiMilitaryCountry
import com.cyvalia.mobileapi.customer.model.UpdateMilitaryInfoRequestBody
import com.cyvalia.mobileapi.customer.request.AddEmailRequestBody
import com.cyvalia.mobileapi.customer.request.AddPhoneNumberRequestBody

/**
 * All operations suspend and report their outcome through ApiResult; none takes a customer
 * identifier, so each implementation has to resolve the customer itself.
 */
interface CustomerRepo {

    suspend fun getCustomer(): ApiResult
    suspend fun getCustomerPaymentMethods(): ApiResult
    suspend fun addCustomerPaymentMethod(paymentMethod: CustomerPaymentMethodDTO): ApiResult
    suspend fun updateCustomerPaymentMethod(paymentMethod: CustomerPaymentMethodDTO): ApiResult
    /**
     * Removal and primary selection take only a numeric id, while add and update take the whole
     * DTO.
     */
    suspend fun deleteCustomerPaymentMethod(paymentMethodId: Int): ApiResult
    suspend fun sendEmailVerificationCode(email: String): ApiResult
    suspend fun addEmail(email: AddEmailRequestBody): ApiResult
    suspend fun setAsPrimaryEmail(emailId: Int): ApiResult
    suspend fun deleteEmail(emailId: Int): ApiResult
    suspend fun sendPhoneVerificationCode(phone: String): ApiResult
    suspend fun addPhone(phone: AddPhoneNumberRequestBody): ApiResult
    suspend fun setAsPrimaryPhone(phoneId: Int): ApiResult
    suspend fun deletePhone(phoneId: Int): ApiResult
    suspend fun getMilitaryInfo(): ApiResult
    suspend fun getMilitaryBranches(country: UhiMilitaryCountry): ApiResult
    /**
     * Ranks are looked up by a branch string, while branches are listed per UhiMilitaryCountry.
     */
    suspend fun getMilitaryRanks(branch: String): ApiResult
    suspend fun updateMilitaryInfo(militaryInfo: UpdateMilitaryInfoRequestBody): ApiResult
    suspend fun deleteMilitaryInfo(): ApiResult
    /**
     * First and last name are always sent together; neither can be updated alone.
     */
    suspend fun updateName(
        firstName: String,
        lastName: String
    ): ApiResult
    suspend fun updateAddress(address: CustomerAddressDTO): ApiResult
    suspend fun addAddress(address: CustomerAddressDTO): ApiResult
    suspend fun deleteAddress(addressId: Int): ApiResult
    suspend fun addDriverLicense(driverLicense: CustomerDriverLicenseDTO): ApiResult
    suspend fun updateDriverLicense(driverLicense: CustomerDriverLicenseDTO): ApiResult
    suspend fun deleteDriverLicense(driverLicenseId: Int): ApiResult
    suspend fun addVehicle(vehicle: CustomerVehicleDTO): ApiResult
    suspend fun deleteVehicle(vehicleId: Int): ApiResult

}
