/*
 * Adds a driver license from a filled-in form to the profile through UhiProfileRepo and reports
 * the outcome through three state flows that the screen observes. The form model is turned into a
 * license, the repo call runs in viewModelScope, and isLoading is set around that call. Success
 * raises the navigation flag, while a failure is logged and mapped to a snackbar event.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.extension.defaultHandler
import com.fenvotor.android.myuhaul.core.extension.toApiResponseError
import com.fenvotor.android.myuhaul.core.form.AddOrEditDriverLicenseFormViewModel
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.showSnackBar
import com.cyvalia.mobileapi.customer.repo.CustomerRepoError
import com.cyvalia.fenvotor.utility.log.LogMessage
import com.cyvalia.fenvotor.utility.log.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CompleteProfileAddDriverLicenseViewModel(
    private val uhiProfileRepo: UhiProfileRepo,
    private val logger: Logger
) : ViewModel() {
    /**
     * True from just before the repo call until its result arrives, on both the success and the
     * failure path.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Holds the snackbar event; null means nothing to show.
     */
    private val _snackbarMsg = MutableStateFlow<UiEvent.ShowSnackBar?>(null)
    val snackbarMsg: StateFlow<UiEvent.ShowSnackBar?> = _snackbarMsg.asStateFlow()

    /**
     * Set to true only after a successful add, and nothing in this class sets it back to false.
     */
    private val _shouldNavigateNext = MutableStateFlow(false)
    val shouldNavigateToNextStep = _shouldNavigateNext.asStateFlow()

    /**
     * Returns at once, and the result reaches the screen only through the flows above.
     */
    fun addNewDriverLicense(model: AddOrEditDriverLicenseFormViewModel.AddOrEditDriverLicenseFormModel?) {
        if (model != null) {
            // A null model, or a model whose toDriverLicense yields null, is ignored: no coroutine
            // starts, isLoading stays false and no snackbar is shown.
            model.toDriverLicense()?.let { newDriverLicense ->
                viewModelScope.launch {
                    _isLoading.value = true
                    when (val addDriverLicenseStatus = uhiProfileRepo.addDriverLicense(
                        newDriverLicense
                    )) {
                        is Success -> {
                            with(addDriverLicenseStatus) {
                                _isLoading.value = false
                                _shouldNavigateNext.value = true
                            }
                        }

                        is Failure -> {
                            with(addDriverLicenseStatus) {
                                // Uses a fixed message when the error carries no log text.
                                logger.error(
                                    "CompleteProfileVerifyEmailAddressViewModel",
                                    LogMessage.SimpleMessage(
                                        error.logMessage
                                            ?: "An error occurred on addNewDriverLicense"
                                    )
                                )

                                // Cleared before the error is mapped, so loading ends before any
                                // snackbar is posted.
                                _isLoading.value = false
                                when (error) {
                                    is CustomerRepoError.ApiError -> {
                                        // The nested repo error is converted to an API response
                                        // error and passed with _snackbarMsg to the shared
                                        // defaultHandler.
                                        val err = error.err.toApiResponseError()
                                        defaultHandler(_snackbarMsg, err)
                                    }

                                    // With no logged-in customer the add cannot go ahead, so the
                                    // user is asked to log in and the navigation flag stays false.
                                    CustomerRepoError.NoLoggedInCustomerError -> {
                                        _snackbarMsg.showSnackBar(R.string.please_login_first)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
