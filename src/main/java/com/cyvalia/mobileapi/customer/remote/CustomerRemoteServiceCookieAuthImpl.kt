/*
 * Implements the customer remote service as thin Ktor HTTP calls. Each method picks one of two
 * lazily built clients, resolves a relative path against that client's base URL, attaches the
 * caller's cookie where one is given and, for writes, a JSON body. Both clients derive from the
 * injected HttpClient and add the API key, audit session, platform and version headers taken from
 * MobileApiConfig. Every call is wrapped in withApiError, which returns an ApiResult typed with
 * UhiApiError. The cookie is passed per call and never stored, so calls need no particular order.
 */
package com.cyvalia.mobileapi.customer.remote

import com.cyvalia.network.api.ApiResult
import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import com.cyvalia.mobileapi.customer.model.CustomerDTO
import com.cyvalia.mobileapi.customer.model.CustomerEmailDTO
import com.cyvalia.mobileapi.customer.model.CustomerNameDTO
import com.cyvalia.mobileapi.customer.model.CustomerPhoneDTO
import com.cyvalia.mobileapi.customer.model.GetMilitaryRankResponse
import com.cyvalia.mobileapi.customer.model.MilitaryInfoDTO
import com.cyvalia.network.error.UhiApiError
import io.ktor.client.call.body
import com.cyvalia.mobileapi.customer.model.CustomerDriverLicenseDTO
import com.cyvalia.mobileapi.customer.model.CustomerPaymentMethodDTO
import com.cyvalia.mobileapi.customer.model.CustomerVehicleDTO
import com.cyvalia.mobileapi.customer.model.UhiMilitaryCountry
import com.cyvalia.mobileapi.customer.model.UpdateMilitaryInfoRequestBody
import com.cyvalia.mobileapi.customer.request.AddEmailRequestBody
import com.cyvalia.mobileapi.customer.request.AddPhoneNumberRequestBody
import com.cyvalia.mobileapi.customer.request.EmailVerificationCodeRequestBody
import com.cyvalia.mobileapi.customer.request.PhoneVerificationCodeRequestBody
import com.cyvalia.network.error.withApiError
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.accept
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.encodeURLParameter
import java.util.UUID

/**
 * The instance keeps no session state of its own, so callers can issue requests for different
 * sessions by passing different cookie strings to the same instance.
 */
public class CustomerRemoteServiceCookieAuthImpl(
    private val config: MobileApiConfig,
    private val httpClient: HttpClient,
) : CustomerRemoteService {

    /**
     * Path segments and query parameter names used to build request URLs. COUNTRY is only a query
     * key, while BRANCH serves both as the path of the branch list and as the query key for the
     * rank lookup.
     */
    companion object {
        const val AS_PRIMARY = "SetAsPrimary"
        const val NAME = "Name"
        const val ADDRESS = "Address"
        const val PAYMENT_METHODS = "PaymentMethods"
        const val PAYMENT_METHOD = "PaymentMethod"
        const val VEHICLE = "Vehicle"
        const val DRIVER_LICENSE = "DriversLicense"
        const val COUNTRY = "country"
        const val BRANCH = "branch"
        const val PHONE = "PhoneNumber"
        const val PHONE_VERIFICATION = "PhoneVerification"
        const val EMAIL = "EmailAddress"
        const val EMAIL_VERIFICATION = "EmailVerification"
    }

    /**
     * Built on first access. Relative paths in the methods below resolve under this base, so
     * ADDRESS becomes {baseUrl}CustomerService/Customer/Address. The trailing slash keeps the
     * Customer segment when a relative path is resolved against it. Unlike militaryInfoClient it
     * is internal, so other code in the module can send requests with the same defaults.
     */
    internal val client by lazy {
        httpClient.config {
            defaultRequest {
                url("${config.baseUrl}CustomerService/Customer/")
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
                headers {
                    append("Ocp-Apim-Subscription-Key", config.apiKey)
                    append("Audit-DataAccess-Request-SessionId", config.sessionId)
                    append("Audit-DataAccess-Request-AppPlatform", config.appPlatform)
                    append("Audit-DataAccess-Request-AppVersion", config.appVersion)
                    // Only this client sends Time-Zone; the military client sends AppId instead.
                    append("Time-Zone", config.timeZone)
                }
            }
        }
    }

    /**
     * Carries the same JSON and audit defaults as client but is rooted at
     * CustomerService/MilitaryInfo/, so the GUID path used by the military get, put and delete
     * calls resolves to MilitaryInfo/{customerGuid}.
     */
    private val militaryInfoClient by lazy {
        httpClient.config {
            defaultRequest {
                url("${config.baseUrl}CustomerService/MilitaryInfo/")
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
                headers {
                    append("Ocp-Apim-Subscription-Key", config.apiKey)
                    append("Audit-DataAccess-Request-SessionId", config.sessionId)
                    append("Audit-DataAccess-Request-AppPlatform", config.appPlatform)
                    append("Audit-DataAccess-Request-AppId", config.appId)
                    append("Audit-DataAccess-Request-AppVersion", config.appVersion)
                }
            }
        }
    }

    override suspend fun addAddress(
        customerGuid: UUID,
        cookie: String,
        address: CustomerAddressDTO,
    ): ApiResult<CustomerAddressDTO, UhiApiError> = withApiError {
        // customerGuid is not sent here; the request carries only the cookie and the address body,
        // and the response body is deserialized into CustomerAddressDTO.
        client.post(ADDRESS) {
            header(HttpHeaders.Cookie, cookie)
            setBody(address)
        }.body()
    }

    override suspend fun addCustomerPaymentMethod(
        customerGuid: UUID,
        cookie: String,
        paymentMethod: CustomerPaymentMethodDTO,
    ): ApiResult<CustomerPaymentMethodDTO, UhiApiError> = withApiError {
        client.post(PAYMENT_METHOD) {
            header(HttpHeaders.Cookie, cookie)
            setBody(paymentMethod)
        }.body()
    }

    override suspend fun addDriverLicense(
        customerGuid: UUID,
        cookie: String,
        driverLicense: CustomerDriverLicenseDTO,
    ): ApiResult<CustomerDriverLicenseDTO, UhiApiError> = withApiError {
        client.post(DRIVER_LICENSE) {
            header(HttpHeaders.Cookie, cookie)
            setBody(driverLicense)
        }.body()
    }

    override suspend fun addEmail(
        customerGuid: UUID,
        cookie: String,
        email: AddEmailRequestBody,
    ): ApiResult<CustomerEmailDTO, UhiApiError> = withApiError {
        // Unlike the address, payment method and vehicle adds, this call puts the customer GUID in
        // the path as EmailAddress/{customerGuid}.
        client.post("$EMAIL/$customerGuid") {
            header(HttpHeaders.Cookie, cookie)
            setBody(email)
        }.body()
    }

    override suspend fun addPhone(
        customerGuid: UUID,
        cookie: String,
        phone: AddPhoneNumberRequestBody,
    ): ApiResult<CustomerPhoneDTO, UhiApiError> = withApiError {
        // Mirrors addEmail: POST to PhoneNumber/{customerGuid} with the number in the body.
        client.post("$PHONE/$customerGuid") {
            header(HttpHeaders.Cookie, cookie)
            setBody(phone)
        }.body()
    }

    override suspend fun addVehicle(
        customerGuid: UUID,
        cookie: String,
        vehicle: CustomerVehicleDTO,
    ): ApiResult<CustomerVehicleDTO, UhiApiError> = withApiError {
        client.post(VEHICLE) {
            header(HttpHeaders.Cookie, cookie)
            setBody(vehicle)
        }.body()
    }

    override suspend fun deleteAddress(
        customerGuid: UUID,
        cookie: String,
        addressId: Int,
    ): ApiResult<Unit, UhiApiError> = withApiError {
        // The id goes in the path. For example, addressId 12 gives DELETE …/Customer/Address/12.
        // No response body is read.
        client.delete("$ADDRESS/$addressId") {
            header(HttpHeaders.Cookie, cookie)
        }
    }

    override suspend fun deleteCustomerPaymentMethod(
        customerGuid: UUID,
        cookie: String,
        paymentMethodId: Int,
    ): ApiResult<Unit, UhiApiError> = withApiError {
        client.delete("$PAYMENT_METHOD/$paymentMethodId") {
            header(HttpHeaders.Cookie, cookie)
        }
    }

    override suspend fun deleteDriverLicense(
        customerGuid: UUID,
        cookie: String,
        driverLicenseId: Int,
    ): ApiResult<Unit, UhiApiError> = withApiError {
        client.delete("$DRIVER_LICENSE/$driverLicenseId") {
            header(HttpHeaders.Cookie, cookie)
        }
    }

    override suspend fun deleteEmail(
        customerGuid: UUID,
        cookie: String,
        emailId: Int,
    ): ApiResult<Unit, UhiApiError> = withApiError {
        // Uses the same EmailAddress segment as addEmail, but followed by the email id rather than
        // the customer GUID.
        client.delete("$EMAIL/$emailId") {
            header(HttpHeaders.Cookie, cookie)
        }
    }

    override suspend fun deleteMilitaryInfo(
        customerGuid: UUID,
        cookie: String,
    ): ApiResult<Unit, UhiApiError> = withApiError {
        // Sent through the military client, so the path is MilitaryInfo/{customerGuid}. The record
        // is addressed by the customer alone, with no separate id.
        militaryInfoClient.delete(customerGuid.toString()) {
            header(HttpHeaders.Cookie, cookie)
        }
    }

    override suspend fun deletePhone(
        customerGuid: UUID,
        cookie: String,
        phoneId: Int,
    ): ApiResult<Unit, UhiApiError> = withApiError {
        client.delete("$PHONE/$phoneId") {
            header(HttpHeaders.Cookie, cookie)
        }
    }

    override suspend fun deleteVehicle(
        customerGuid: UUID,
        cookie: String,
        vehicleId: Int,
    ): ApiResult<Unit, UhiApiError> = withApiError {
        client.delete("$VEHICLE/$vehicleId") {
            header(HttpHeaders.Cookie, cookie)
        }
    }

    override suspend fun getCustomer(
        customerGuid: UUID,
        cookie: String,
    ): ApiResult<CustomerDTO, UhiApiError> = withApiError {
        // Passing the GUID alone as the relative path gives GET …/Customer/{customerGuid}.
        client.get(customerGuid.toString()) {
            header(HttpHeaders.Cookie, cookie)
        }.body()
    }

    override suspend fun getCustomerPaymentMethods(
        customerGuid: UUID,
        cookie: String,
    ): ApiResult<List<CustomerPaymentMethodDTO>, UhiApiError> = withApiError {
        // Uses the plural PaymentMethods segment with the customer GUID, while add, update and
        // delete use the singular PaymentMethod.
        client.get("$PAYMENT_METHODS/$customerGuid") {
            header(HttpHeaders.Cookie, cookie)
        }.body()
    }

    override suspend fun getMilitaryBranch(
        country: UhiMilitaryCountry,
    ): ApiResult<List<String>, UhiApiError> = withApiError {
        // No cookie is attached. The country's string form is sent as the country query parameter
        // on …/Customer/branch.
        client.get(BRANCH) {
            parameter(COUNTRY, country)
        }.body()
    }

    override suspend fun getMilitaryInfo(
        customerGuid: UUID,
        cookie: String,
    ): ApiResult<MilitaryInfoDTO, UhiApiError> = withApiError {
        militaryInfoClient.get(customerGuid.toString()) {
            header(HttpHeaders.Cookie, cookie)
        }.body()
    }

    override suspend fun getMilitaryRank(
        branch: String,
    ): ApiResult<GetMilitaryRankResponse, UhiApiError> = withApiError {
        // A literal rank segment under the Customer base. The branch name, for example one from
        // getMilitaryBranch's list, goes in the branch query parameter, which parameter()
        // URL-encodes.
        client.get("rank") {
            parameter(BRANCH, branch)
        }.body()
    }

    override suspend fun sendEmailVerificationCode(
        customerGuid: UUID,
        cookie: String,
        email: EmailVerificationCodeRequestBody,
    ): ApiResult<String, UhiApiError> = withApiError {
        // The path carries no id; the address to verify travels in the body, and the response body
        // is read as a plain String.
        client.post(EMAIL_VERIFICATION) {
            header(HttpHeaders.Cookie, cookie)
            setBody(email)
        }.body()
    }

    override suspend fun sendPhoneVerificationCode(
        customerGuid: UUID,
        cookie: String,
        phone: PhoneVerificationCodeRequestBody,
    ): ApiResult<String, UhiApiError> = withApiError {
        // Same shape as the email variant: POST to PhoneVerification with the body, and the reply
        // is read as a String.
        client.post(PHONE_VERIFICATION) {
            header(HttpHeaders.Cookie, cookie)
            setBody(phone)
        }.body()
    }

    override suspend fun setAsPrimaryEmail(
        customerGuid: UUID,
        cookie: String,
        emailId: Int,
    ): ApiResult<CustomerEmailDTO, UhiApiError> = withApiError {
        // PUT with no body to EmailAddress/{emailId}/SetAsPrimary. For example, emailId 7 yields
        // …/Customer/EmailAddress/7/SetAsPrimary.
        client.put("$EMAIL/$emailId/$AS_PRIMARY") {
            header(HttpHeaders.Cookie, cookie)
        }.body()
    }

    override suspend fun setAsPrimaryPhone(
        customerGuid: UUID,
        cookie: String,
        phoneId: Int,
    ): ApiResult<CustomerPhoneDTO, UhiApiError> = withApiError {
        // Phone counterpart of setAsPrimaryEmail, built as PhoneNumber/{phoneId}/SetAsPrimary.
        client.put("$PHONE/$phoneId/$AS_PRIMARY") {
            header(HttpHeaders.Cookie, cookie)
        }.body()
    }

    override suspend fun updateAddress(
        customerGuid: UUID,
        cookie: String,
        address: CustomerAddressDTO,
    ): ApiResult<CustomerAddressDTO, UhiApiError> = withApiError {
        // Uses the same collection path as addAddress but with PUT. The path has no id, so the
        // request identifies the address only through its body and the cookie.
        client.put(ADDRESS) {
            header(HttpHeaders.Cookie, cookie)
            setBody(address)
        }.body()
    }

    override suspend fun updateCustomerPaymentMethod(
        customerGuid: UUID,
        cookie: String,
        paymentMethod: CustomerPaymentMethodDTO,
    ): ApiResult<CustomerPaymentMethodDTO, UhiApiError> = withApiError {
        // Like updateAddress, this sends a PUT to the singular segment with no id in the path.
        client.put(PAYMENT_METHOD) {
            header(HttpHeaders.Cookie, cookie)
            setBody(paymentMethod)
        }.body()
    }

    override suspend fun updateDriverLicense(
        customerGuid: UUID,
        cookie: String,
        driverLicense: CustomerDriverLicenseDTO,
    ): ApiResult<CustomerDriverLicenseDTO, UhiApiError> = withApiError {
        client.put(DRIVER_LICENSE) {
            header(HttpHeaders.Cookie, cookie)
            setBody(driverLicense)
        }.body()
    }

    override suspend fun updateMilitaryInfo(
        customerGuid: UUID,
        cookie: String,
        militaryInfo: UpdateMilitaryInfoRequestBody,
    ): ApiResult<MilitaryInfoDTO, UhiApiError> = withApiError {
        // PUT to MilitaryInfo/{customerGuid} with the request body; the reply is parsed as
        // MilitaryInfoDTO.
        militaryInfoClient.put(customerGuid.toString()) {
            header(HttpHeaders.Cookie, cookie)
            setBody(militaryInfo)
        }.body()
    }

    override suspend fun updateName(
        customerGuid: UUID,
        cookie: String,
        firstName: String,
        lastName: String,
    ): ApiResult<CustomerNameDTO, UhiApiError> = withApiError {
        // The names go in the path, so each is percent-encoded as a single segment. For example,
        // "Mary Ann" becomes Mary%20Ann and a slash becomes %2F, which keeps the URL at
        // Name/{first}/{last} instead of splitting it into extra segments.
        client.put("$NAME/${firstName.encodeURLParameter()}/${lastName.encodeURLParameter()}") {
            header(HttpHeaders.Cookie, cookie)
        }.body()
    }

}
