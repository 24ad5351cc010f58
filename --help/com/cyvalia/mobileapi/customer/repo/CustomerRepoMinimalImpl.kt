package com.cyvalia.mobileapi.customer.repo

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success

import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import com.cyvalia.mobileapi.customer.model.CustomerDriverLicenseDTO
import com.cyvalia.mobileapi.customer.model.CustomerPaymentMethodDTO
import com.cyvalia.mobileapi.customer.model.CustomerVehicleDTO
import com.cyvalia.mobileapi.customer.model.UhiMilitaryCountry
import com.cyvalia.mobileapi.customer.model.UpdateMilitaryInfoRequestBody
import com.cyvalia.mobileapi.customer.remote.CustomerRemoteService
import com.cyvalia.mobileapi.customer.request.AddEmailRequestBody
import com.cyvalia.mobileapi.customer.request.AddPhoneNumberRequestBody
import com.cyvalia.mobileapi.customer.request.EmailVerificationCodeRequestBody
import com.cyvalia.mobileapi.customer.request.PhoneVerificationCodeRequestBody
import com.cyvalia.network.error.UhiApiError

import java.util.UUID

/**
 * Минимальная реализация репозитория
 *
 * Все методы просто перенаправляют вызов в [customerRemoteService], но предварительно подставляют данные
 * авторизованного пользователя и преобразуют ошибки API в ошибки репозитория
 *
 * @property customerRemoteService удалённый сервис клиента
 * @property customerProvider [NativeServiceCustomerProvider]
 */
internal class CustomerRepoMinimalImpl(
    private val customerRemoteService: CustomerRemoteService,
    private val customerProvider: NativeServiceCustomerProvider
) : CustomerRepo {

    /**
     * Обёртка над вызовом [customerRemoteService], добавляющая подгрузку данных клиента и обработку ошибок
     * (пробрасывание ошибок с учётом [CustomerRepoError]).
     * Если авторизованного клиента нет, возвращается [CustomerRepoError.NoLoggedInCustomerError]
     */
    private suspend fun <T> withCustomerRepoError(
        block: suspend (uuid: UUID, customerCookie: String) -> ApiResult<T, UhiApiError>
    ): ApiResult<T, CustomerRepoError> {
        // The logged-in customer is read once, so a logout or account switch while the call runs
        // does not change the guid and cookie passed to the block. With no logged-in customer the
        // block never runs and the result is NoLoggedInCustomerError. Exceptions thrown by the
        // block are not caught here; only Failure results are mapped.
        return customerProvider.loggedInCustomer.value?.let { customerInfo ->
            val result = block(customerInfo.guid, customerInfo.cookie)
            when (result) {
                is Failure -> {
                    // Every UhiApiError passes through toCustomerRepoError, so callers only ever
                    // see CustomerRepoError values.
                    Failure(result.error.toCustomerRepoError())
                }
                is Success -> {
                    // A new Success is built with the same value, so the success case is typed
                    // against CustomerRepoError like the failure case.
                    Success(result.value)
                }
            }
        } ?: Failure(CustomerRepoError.NoLoggedInCustomerError)
    }


    /**
     * Return types in this class are inferred from the remote call inside the wrapper, so each one
     * is ApiResult of that call's value type with CustomerRepoError.
     */
    override suspend fun getCustomer() = withCustomerRepoError { uuid, cookie ->
        customerRemoteService.getCustomer(
            customerGuid = uuid,
            cookie = cookie
        )
    }

    override suspend fun addAddress(
        address: CustomerAddressDTO
    ) = withCustomerRepoError { uuid, cookie ->
        customerRemoteService.addAddress(
            customerGuid = uuid,
            cookie = cookie,
            address = address
        )
    }

    override suspend fun deleteAddress(
        addressId: Int
    ) = withCustomerRepoError { uuid, cookie ->
        customerRemoteService.deleteAddress(
            customerGuid = uuid,
            cookie = cookie,
            addressId = addressId
        )
    }

    override suspend fun updateAddress(
        address: CustomerAddressDTO
    ) = withCustomerRepoError { uuid, cookie ->
        customerRemoteService.updateAddress(
            customerGuid = uuid,
            cookie = cookie,
            address = address
        )
    }

    override suspend fun addPhone(
        phone: AddPhoneNumberRequestBody
    ) = withCustomerRepoError { uuid, cookie ->
        customerRemoteService.addPhone(
            customerGuid = uuid,
            cookie = cookie,
            phone = phone
        )
    }

    override suspend fun deletePhone(phoneId: Int) = withCustomerRepoError { uuid, cookie ->
        customerRemoteService.deletePhone(
            customerGuid = uuid,
            cookie = cookie,
            phoneId = phoneId
        )
    }

    override suspend fun setAsPrimaryPhone(phoneId: Int) = withCustomerRepoError { uuid, cookie ->
        customerRemoteService.setAsPrimaryPhone(
            customerGuid = uuid,
            cookie = cookie,
            phoneId = phoneId
        )
    }

    /**
     * The raw phone string is wrapped in PhoneVerificationCodeRequestBody here, so callers do not
     * build the request body themselves.
     */
    override suspend fun sendPhoneVerificationCode(phone: String) = withCustomerRepoError { uuid, cookie ->
        customerRemoteService.sendPhoneVerificationCode(
            customerGuid = uuid,
            cookie = cookie,
            phone = PhoneVerificationCodeRequestBody(phoneNumber = phone),
        )
    }

    override suspend fun addEmail(
        email: AddEmailRequestBody
    ) = withCustomerRepoError { uuid, cookie ->
        customerRemoteService.addEmail(
            customerGuid = uuid,
            cookie = cookie,
            email = email
        )
    }

    override suspend fun deleteEmail(emailId: Int) = withCustomerRepoError { uuid, cookie ->
        customerRemoteService.deleteEmail(
            customerGuid = uuid,
            cookie = cookie,
            emailId = emailId
        )
    }

    override suspend fun setAsPrimaryEmail(emailId: Int) = withCustomerRepoError { uuid, cookie ->
        customerRemoteService.setAsPrimaryEmail(
            customerGuid = uuid,
            cookie = cookie,
            emailId = emailId
        )
    }

    /**
     * The raw email string is wrapped in EmailVerificationCodeRequestBody here, as in
     * sendPhoneVerificationCode.
     */
    override suspend fun sendEmailVerificationCode(email: String) = withCustomerRepoError { uuid, cookie ->
        customerRemoteService.sendEmailVerificationCode(
            customerGuid = uuid,
            cookie = cookie,
            email = EmailVerificationCodeRequestBody(emailAddress = email)
        )
    }

    override suspend fun addVehicle(
        vehicle: CustomerVehicleDTO
    ) = withCustomerRepoError { uuid, cookie ->
        customerRemoteService.addVehicle(
            customerGuid = uuid,
            cookie = cookie,
            vehicle = vehicle
        )
    }

    override suspend fun deleteVehicle(
        vehicleId: Int
    ) = withCustomerRepoError { uuid, cookie ->
        customerRemoteService.deleteVehicle(
            customerGuid = uuid,
            cookie = cookie,
            vehicleId = vehicleId
        )
    }

    /**
     * The repo parameter driverLicenseId is passed to the remote parameter driverLicenceId, so the
     * two spellings must stay matched if either is renamed.
     */
    override suspend fun deleteDriverLicense(
        driverLicenseId: Int
    ) = withCustomerRepoError { uuid, cookie ->
        customerRemoteService.deleteDriverLicense(
            customerGuid = uuid,
            cookie = cookie,
            driverLicenseId = driverLicenseId
        )
    }

    override suspend fun addDriverLicense(
        driverLicense: CustomerDriverLicenseDTO
    ) = withCustomerRepoError { uuid, cookie ->
        customerRemoteService.addDriverLicense(
            customerGuid = uuid,
            cookie = cookie,
            driverLicense = driverLicense
        )
    }

    override suspend fun updateDriverLicense(
        driverLicense: CustomerDriverLicenseDTO
    ) = withCustomerRepoError { uuid, cookie ->
        customerRemoteService.updateDriverLicense(
            customerGuid = uuid,
            cookie = cookie,
            driverLicense = driverLicense
        )
    }

    override suspend fun addCustomerPaymentMethod(
        paymentMethod: CustomerPaymentMethodDTO
    ) = withCustomerRepoError { uuid, cookie ->
        customerRemoteService.addCustomerPaymentMethod(
            customerGuid = uuid,
            cookie = cookie,
            paymentMethod = paymentMethod
        )
    }

    /**
     * The repo parameter paymentMethodId is passed to the remote parameter paymentId.
     */
    override suspend fun deleteCustomerPaymentMethod(
        paymentMethodId: Int
    ) = withCustomerRepoError { uuid, cookie ->
        customerRemoteService.deleteCustomerPaymentMethod(
            customerGuid = uuid,
            cookie = cookie,
            paymentMethodId = paymentMethodId
        )
    }

    override suspend fun updateCustomerPaymentMethod(
        paymentMethod: CustomerPaymentMethodDTO
    ) = withCustomerRepoError { uuid, cookie ->
        customerRemoteService.updateCustomerPaymentMethod(
            customerGuid = uuid,
            cookie = cookie,
            paymentMethod = paymentMethod
        )
    }

    override suspend fun getCustomerPaymentMethods() = withCustomerRepoError { uuid, cookie ->
        customerRemoteService.getCustomerPaymentMethods(
            customerGuid = uuid,
            cookie = cookie
        )
    }

    override suspend fun updateName(
        firstName: String,
        lastName: String
    ) = withCustomerRepoError { uuid, cookie ->
        customerRemoteService.updateName(
            customerGuid = uuid,
            cookie = cookie,
            firstName = firstName,
            lastName = lastName
        )
    }

    override suspend fun getMilitaryInfo() = withCustomerRepoError { uuid, cookie ->
        customerRemoteService.getMilitaryInfo(
            customerGuid = uuid,
            cookie = cookie
        )
    }

    /**
     * The request body is passed through unchanged; only the customer's guid and cookie are added.
     */
    override suspend fun updateMilitaryInfo(
        militaryInfo: UpdateMilitaryInfoRequestBody
    ) = withCustomerRepoError { uuid, cookie ->
        customerRemoteService.updateMilitaryInfo(
            customerGuid = uuid,
            cookie = cookie,
            militaryInfo = militaryInfo
        )
    }

    override suspend fun deleteMilitaryInfo() = withCustomerRepoError { uuid, cookie ->
        customerRemoteService.deleteMilitaryInfo(
            customerGuid = uuid,
            cookie = cookie
        )
    }

    /**
     * The guid and cookie are ignored because the rank lookup takes only the branch, yet the call
     * still goes through withCustomerRepoError. It therefore fails with NoLoggedInCustomerError
     * when nobody is logged in, even though the request needs no customer data.
     */
    override suspend fun getMilitaryRanks(branch: String) = withCustomerRepoError { _, _ ->
        customerRemoteService.getMilitaryRank(
            branch = branch
        )
    }

    /**
     * Like getMilitaryRanks, this call ignores the customer data but still requires a logged-in
     * customer.
     */
    override suspend fun getMilitaryBranches(country: UhiMilitaryCountry) = withCustomerRepoError { _, _ ->
        customerRemoteService.getMilitaryBranch(country = country)
    }
}
