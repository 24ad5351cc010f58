package com.fenvotor.android.myuhaul.profile.screen.detail.payment

import androidx.compose.runtime.MutableState
import com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.AddOrEditPaymentInfoViewModel

/**
 * Implements (Boolean) -> Unit so it can be passed directly as a change callback.
 */
class PrimaryPaymentMethodToggle(
    val viewModel: AddOrEditPaymentInfoViewModel,
    private val isPrimaryPaymentMethod: MutableState<Boolean>

):(Boolean) -> Unit {
    // The passed value is ignored; the stored state is flipped and then pushed to the view model.
    override fun invoke(isChecked: Boolean) {
        isPrimaryPaymentMethod.value = !isPrimaryPaymentMethod.value
        // Reads the state after the flip, so the view model always receives the new value.
        viewModel.updateIsPrimary(isPrimaryPaymentMethod.value)
    }

}
