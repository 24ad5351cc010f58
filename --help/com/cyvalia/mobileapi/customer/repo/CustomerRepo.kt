package com.cyvalia.mobileapi.customer.repo

import com.cyvalia.network.api.ApiResult
import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import com.cyvalia.mobileapi.customer.model.CustomerDTO
import com.cyvalia.mobileapi.customer.model.CustomerEmailDTO
import com.cyvalia.mobileapi.customer.model.CustomerNameDTO
import com.cyvalia.mobileapi.customer.model.CustomerPhoneDTO
import com.cyvalia.mobileapi.customer.model.GetMilitaryRankResponse
import com.cyvalia.mobileapi.customer.model.MilitaryInfoDTO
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

    suspend fun getCustomer(): ApiResult<CustomerDTO, CustomerRepoError>
    suspend fun getCustomerPaymentMethods(): ApiResult<List<CustomerPaymentMethodDTO>, CustomerRepoError>
    suspend fun addCustomerPaymentMethod(paymentMethod: CustomerPaymentMethodDTO): ApiResult<CustomerPaymentMethodDTO, CustomerRepoError>
    suspend fun updateCustomerPaymentMethod(paymentMethod: CustomerPaymentMethodDTO): ApiResult<CustomerPaymentMethodDTO, CustomerRepoError>
    /**
     * Removal and primary selection take only a numeric id, while add and update take the whole
     * DTO.
     */
    suspend fun deleteCustomerPaymentMethod(paymentMethodId: Int): ApiResult<Unit, CustomerRepoError>
    suspend fun sendEmailVerificationCode(email: String): ApiResult<String, CustomerRepoError>
    suspend fun addEmail(email: AddEmailRequestBody): ApiResult<CustomerEmailDTO, CustomerRepoError>
    suspend fun setAsPrimaryEmail(emailId: Int): ApiResult<CustomerEmailDTO, CustomerRepoError>
    suspend fun deleteEmail(emailId: Int): ApiResult<Unit, CustomerRepoError>
    suspend fun sendPhoneVerificationCode(phone: String): ApiResult<String, CustomerRepoError>
    suspend fun addPhone(phone: AddPhoneNumberRequestBody): ApiResult<CustomerPhoneDTO, CustomerRepoError>
    suspend fun setAsPrimaryPhone(phoneId: Int): ApiResult<CustomerPhoneDTO, CustomerRepoError>
    suspend fun deletePhone(phoneId: Int): ApiResult<Unit, CustomerRepoError>
    suspend fun getMilitaryInfo(): ApiResult<MilitaryInfoDTO, CustomerRepoError>
    suspend fun getMilitaryBranches(country: UhiMilitaryCountry): ApiResult<List<String>, CustomerRepoError>
    /**
     * Ranks are looked up by a branch string, while branches are listed per UhiMilitaryCountry.
     */
    suspend fun getMilitaryRanks(branch: String): ApiResult<GetMilitaryRankResponse, CustomerRepoError>
    suspend fun updateMilitaryInfo(militaryInfo: UpdateMilitaryInfoRequestBody): ApiResult<MilitaryInfoDTO, CustomerRepoError>
    suspend fun deleteMilitaryInfo(): ApiResult<Unit, CustomerRepoError>
    /**
     * First and last name are always sent together; neither can be updated alone.
     */
    suspend fun updateName(
        firstName: String,
        lastName: String
    ): ApiResult<CustomerNameDTO, CustomerRepoError>
    suspend fun updateAddress(address: CustomerAddressDTO): ApiResult<CustomerAddressDTO, CustomerRepoError>
    suspend fun addAddress(address: CustomerAddressDTO): ApiResult<CustomerAddressDTO, CustomerRepoError>
    suspend fun deleteAddress(addressId: Int): ApiResult<Unit, CustomerRepoError>
    suspend fun addDriverLicense(driverLicense: CustomerDriverLicenseDTO): ApiResult<CustomerDriverLicenseDTO, CustomerRepoError>
    suspend fun updateDriverLicense(driverLicense: CustomerDriverLicenseDTO): ApiResult<CustomerDriverLicenseDTO, CustomerRepoError>
    suspend fun deleteDriverLicense(driverLicenseId: Int): ApiResult<Unit, CustomerRepoError>
    suspend fun addVehicle(vehicle: CustomerVehicleDTO): ApiResult<CustomerVehicleDTO, CustomerRepoError>
    suspend fun deleteVehicle(vehicleId: Int): ApiResult<Unit, CustomerRepoError>

}
