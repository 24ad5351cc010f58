/*
 * Checks a sign-in PIN with the login service and reads or writes the local customers table.
 * Verification and storage are separate calls: invoke only returns the service result, so a caller
 * wanting the customer kept must pass an entity to saveCustomer afterwards.
 */
package com.fenvotor.android.myuhaul.usecase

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
     * Left carries a UhiApiError and Right the verified response; nothing is written locally here.
     */
    suspend operator fun invoke(
        customerGUID: UUID,
        userName: String,
        pin: Int
    ): Either<UhiApiError, VerifySignInResponse> =
        loginService.verifySignInCode(customerGUID, userName, pin)

    suspend fun saveCustomer(customerEntity: CustomerEntity) {
        // This CustomerEntity has no synced flag (customers table of the committed CustomerDao_Impl).
        customerDao.upsert(customerEntity)
    }

    suspend fun getCustomer(customerGuid: UUID) =
        customerDao.getCustomer(customerGuid)
}
