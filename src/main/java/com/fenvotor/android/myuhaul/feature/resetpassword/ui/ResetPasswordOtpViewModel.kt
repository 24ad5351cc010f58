/*
 * Drives the one-time-code step of a password reset. The user types a six-digit code, and
 * verifyCode checks its length before sending the customer GUID, user name, password and code from
 * the navigation route to the repository. Each outcome becomes a snackbar event, a field error or
 * isCompleted, which tells the screen to move on until navigated clears it. isLoading is raised
 * and lowered around every repository call. The otp type picks whether codes go to phone or email,
 * and toggling it resends a code.
 */
package com.fenvotor.android.myuhaul.feature.resetpassword.ui

import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.extension.handleError
import com.fenvotor.android.myuhaul.core.extension.stateInVM
import com.fenvotor.android.myuhaul.core.network.nativeservice.auth.model.NativeResetPasswordResult
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.core.utils.showSnackBar
import com.fenvotor.android.myuhaul.data.model.ResetPasswordWithCodeError
import com.fenvotor.android.myuhaul.data.model.toResetPasswordError
import com.fenvotor.android.myuhaul.feature.resetpassword.R as ResourceIds
import com.fenvotor.android.myuhaul.feature.resetpassword.navigation.ResetPasswordRoutes
import com.cyvalia.fenvotor.utility.log.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ResetPasswordOtpViewModel(
    savedStateHandle: SavedStateHandle,
    private val authRepository: AuthRepository,
    private val logger:Logger
) :ViewModel(){
    /**
     * The route is read once from saved state and supplies the GUID, user name, password, phone,
     * email and starting otp type used throughout.
     */
    private val navArgs = savedStateHandle.toRoute<ResetPasswordRoutes.VerifyOneTimeCode>()

    // snack bar message
    private val _snackbarMsg = MutableStateFlow<UiEvent?>(null)
    val snackbarMsg = _snackbarMsg.asSharedFlow()

    //verification code
    private val _verificationCode = MutableStateFlow("")
    /**
     * The flow is exposed as mutable, so writes made through it skip the length check that
     * updateVerificationCode runs.
     */
    val verificationCode: MutableStateFlow<String> = _verificationCode

    // verification code field error
    private val _verificationCodeHasError = MutableStateFlow<UiText?>(null)
    val verificationCodeHasError = _verificationCodeHasError.asStateFlow()

    //Api loading
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()


    private val _otpType = MutableStateFlow(navArgs.otpType)
    val otpType = _otpType.asStateFlow()

    // contact the one-time code is sent to, following the selected otp type
    val account = _otpType.map {
        when(it){
            "phone" -> navArgs.phone
            "email" -> navArgs.email
            else-> navArgs.userName
        }
    }.stateInVM(navArgs.userName)

    private val _isCompleted =MutableStateFlow(false)
    val isCompleted = _isCompleted.asStateFlow()



    /**
     * Only an exact length of six passes: "12345" and "1234567" both yield the error, while
     * "123456" yields null. Every call also publishes its result to the field error flow, so
     * passing input clears an earlier message.
     */
    private fun isVerificationCodeValid(code:String): UiText?{
        val hasError = if(code.length !=6){
            UiText.StringResource(ResourceIds.string.enter_your_one_time_code_more_than_six)
        }else{
            null
        }
        _verificationCodeHasError.update {
            hasError
        }
        return hasError
    }

    fun verifyCode(){
        val codeError = isVerificationCodeValid(_verificationCode.value)
        if (codeError != null) {
            // assign a new error instance so the field shows the message again
            _verificationCodeHasError.value =
                UiText.StringResource(ResourceIds.string.enter_your_one_time_code_more_than_six)
            return
        }
        // Reached only when the code has exactly six characters.
        resetPasswordOtp()
    }

    private fun resetPasswordOtp() = viewModelScope.launch {
        _isLoading.update {
            true
        }
        // The route's password travels with the code, so the new password is set in the same call
        // that checks the pin.
        when(val result = authRepository.resetPassword(
            customerGuid = navArgs.customerGuid ,
            userName = navArgs.userName ,
            password = navArgs.password,
            pin = _verificationCode.value.toInt() ,
        )
        ){
            is Success -> {
                result.value.let {res ->
                    if(res.success){
                        _isCompleted.update { true }
                    }else{
                        logger.info("resetPasswordOtp", res.result.name)
                        _snackbarMsg.showSnackBar(
                            NativeResetPasswordResult.valueOf(res.result.name).toErrorMessageStringRes()
                        )

                    }
                }

            }
            is Failure -> {
                // The raw error is first sorted into a ResetPasswordWithCodeError so that each
                // kind gets its own presentation.
                result.error.toResetPasswordError().let {err->
                    when(err){
                        is ResetPasswordWithCodeError.ApiError -> {
                            err.err.handleError(_snackbarMsg)
                        }
                        is ResetPasswordWithCodeError.BadRequest -> {
                            // Shows the server's detail text as-is.
                            _snackbarMsg.showSnackBar(
                                err.errorBody.detail ?: ""
                            )
                        }
                        is ResetPasswordWithCodeError.FailedWithResult ->{
                            _snackbarMsg.showSnackBar(err.result.toErrorMessageStringRes())
                        }
                        is ResetPasswordWithCodeError.ServerError -> {
                            _snackbarMsg.showSnackBar(ComponentResources.string.server_error)
                        }
                        is ResetPasswordWithCodeError.ValidationError -> {
                             // Only the first message listed under the "code" key is shown, and it
                             // goes on the input field instead of a snackbar. If that key is
                             // absent, nothing is shown.
                             err.errorBody.errors?.get("code")?.firstOrNull()?.let { msg->
                                 _verificationCodeHasError.value = UiText.DynamicString(msg)
                             }

                        }
                    }

                }
            }
        }
        // This runs after whichever branch was taken, so the loading flag drops whether the call
        // succeeded or failed.
        _isLoading.update {
            false
        }

    }


    /**
     * Gives a string resource for each result. The Success entry maps to a success message even
     * though this function is called only on failure paths.
     */
    private fun NativeResetPasswordResult.toErrorMessageStringRes():Int {
        return when(this){
            NativeResetPasswordResult.Exception->  ComponentResources.string.server_error
            NativeResetPasswordResult.InvalidPin ->  ResourceIds.string.code_is_not_valid
            NativeResetPasswordResult.PasswordUsedTooRecently ->   ResourceIds.string.password_used_too_recently
            NativeResetPasswordResult.PinExpired ->   ResourceIds.string.pin_is_expired
            NativeResetPasswordResult.PinNotCreated ->  ResourceIds.string.pin_not_created
            NativeResetPasswordResult.Success ->  ResourceIds.string.your_passwored_reset_successfully
            NativeResetPasswordResult.TooManyAttempts ->  ResourceIds.string.too_many_attempts
        }
    }
    /**
     * The code is validated on every change, so the error shows while fewer than six characters
     * are entered and clears at six.
     */
    fun updateVerificationCode(value:String){
        _verificationCode.update {
            value
        }
        isVerificationCodeValid(value)
    }



   /**
    * The verified flag follows the current otp type, so at most one of the two is true.
    */
   fun getContactInfoDetail():CompleteProfileContactInfo {
        return CompleteProfileContactInfo(
            email = navArgs.email,
            phone = navArgs.phone,
            isEmailVerified = _otpType.value=="email",
            isPhoneVerified =  _otpType.value=="phone"
        )
    }

    /**
     * Any type other than "phone", including the user-name case, becomes "phone". A new code is
     * then requested for the switched contact.
     */
    fun toggleOtpType(){
        _otpType.update {
            if(it == "phone"){
                "email"
            }else "phone"
        }
        sendResetCode()
    }

    fun sendResetCode() = viewModelScope.launch {
        _isLoading.update { true }
        // The code is sent to whatever account currently holds.
        val res = authRepository.sendPasswordResetCode(navArgs.customerGuid, account.value)
        if (res is Success) {
            // A Success carries a boolean: true shows the sent message, and false shows the
            // failure message.
            val msg = if(res.value) ResourceIds.string.successfully_sent_code else  ResourceIds.string.fail_to_send_otp
            _snackbarMsg.showSnackBar(UiText.StringResource(msg))
        }

        if (res is Failure) {
            res.error.handleError(_snackbarMsg)
        }
        _isLoading.update { false }
    }


    /**
     * Called by the screen after it acts on completion, so the same completion is not handled
     * again.
     */
    fun navigated(){
        _isCompleted.update { false }
    }
}
