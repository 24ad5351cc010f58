package com.fenvotor.android.myuhaul.core.data.repository.customer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login modal records one result per pending request, through the view model callers hold. */
@RunWith(RobolectricTestRunner::class)
class LoginRepositoryImplTest {
    @Test
    fun onlyTheFirstResultOfAPendingRequestCounts() {
        val repo = LoginRepositoryImpl()
        val model = LoginRequestViewModel(repo)

        repo.setLoginModalSuccessResult(LoginSuccessType.Password) // no pending request: dropped
        assertNull(model.getLoginModalResult().value)

        model.initLoginModalResult()
        repo.setLoginModalCancelResult(LoginCancelType.TooManyAttempts)
        repo.setLoginModalSuccessResult(LoginSuccessType.OneTimePasscode) // already answered: dropped
        assertEquals(LoginResult.Cancel(LoginCancelType.TooManyAttempts), model.getLoginModalResult().value)

        repo.clearLoginModalResult()
        assertNull(model.getLoginModalResult().value)
    }
}
