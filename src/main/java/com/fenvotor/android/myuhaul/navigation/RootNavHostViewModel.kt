package com.fenvotor.android.myuhaul.navigation

import androidx.lifecycle.ViewModel
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository

/**
 * ViewModel for the root NavHost, exposing the authentication and
 * user profile repositories.
 */
class RootNavHostViewModel(
    val authRepository: AuthRepository,
    val profileRepository: UhiProfileRepo
) : ViewModel()
