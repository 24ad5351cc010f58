package com.fenvotor.android.myuhaul.feature.login.usecase

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.login.LoginService
import com.fenvotor.android.myuhaul.core.network.login.model.VerifySignInResponse
import com.fenvotor.android.myuhaul.core.room.customer.CustomerDao
import com.fenvotor.android.myuhaul.core.room.entity.CustomerEntity
import java.util.UUID
import javax.inject.Inject

class VerifySignInCodeUseCase @Inject constructor(
    private val loginService: LoginService,
    private val customerDao: CustomerDao
) {

    /**
     * Only calls the service. Storing the customer is a separate step through saveCustomer.
     */
    suspend operator fun invoke(
        customerGUID: UUID,
        userName: String,
        pin: Int
    ): Either<UhiApiError, VerifySignInResponse> {
        return loginService.verifySignInCode(customerGUID, userName, pin)
    }

    /**
     * Forces activeUser (the signed-in mark) to true whatever the incoming entity holds, then upserts it, so an
     * existing row for the customer is replaced rather than duplicated.
     */
    suspend fun saveCustomer(customerEntity: CustomerEntity) {
        val authenticatedCustomer = customerEntity.copy(activeUser = true)
        customerDao.upsert(authenticatedCustomer)
    }

    suspend fun getCustomer(customerGuid: UUID): CustomerEntity? {
        return customerDao.getCustomer(customerGuid)
    }
}
