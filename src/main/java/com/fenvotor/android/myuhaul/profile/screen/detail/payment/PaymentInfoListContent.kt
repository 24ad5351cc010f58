/*
 * Builds the rows of the add-or-edit payment info list by acting as a function of a LazyListScope,
 * so an instance can be handed to a lazy column as its content. Each call adds, in order, a form
 * row fed with the field states and their validation results, a footer row, one row per entry of
 * paymentInfo, and a delete row only for existing info.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.payment

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileAddress
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.AddOrEditPaymentInfoViewModel

/**
 * Content of the payment info lazy column: the form, the footer, one row per
 * address and, when editing existing info, the delete row.
 */
internal class PaymentInfoListContent(
    private val viewModel: AddOrEditPaymentInfoViewModel,
    private val context: Context,
    private val isPrimaryPaymentMethod: MutableState<Boolean>,
    private val nickName: State<String>,
    private val nickNameIsValid: State<UiText.StringResource>,
    private val nameOnCard: State<String>,
    private val nameOnCardIsValid: State<UiText.StringResource>,
    private val creditCard: State<String>,
    private val creditCardIsValid: State<UiText.StringResource>,
    private val expDate: State<String>,
    private val expDateIsValid: State<UiText.StringResource>,
    private val navigator: DestinationsNavigator,
    private val dirty: Int,
    private val paymentInfo: State<List<ProfileAddress>>,
    private val selectedAddress: State<Int>
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            item {
                PaymentInfoFormItem(
                    viewModel = viewModel,
                    context = context,
                    isPrimaryPaymentMethod = isPrimaryPaymentMethod,
                    nickName = nickName,
                    nickNameIsValid = nickNameIsValid,
                    nameOnCard = nameOnCard,
                    nameOnCardIsValid = nameOnCardIsValid,
                    creditCard = creditCard,
                    creditCardIsValid = creditCardIsValid,
                    expDate = expDate,
                    expDateIsValid = expDateIsValid
                )
            }
            // dirty is a plain Int captured at construction, unlike the State parameters, so the
            // footer sees a new value only when this object is rebuilt.
            item {
                PaymentInfoFooterItem(
                    navigator,
                    dirty
                )
            }
            // The list is read once per call, so the item count and the list handed to every row
            // come from the same snapshot; with three entries, rows get indices 0, 1 and 2 of that
            // one list.
            val repoList = paymentInfo.value
            // The element itself is ignored; each row gets the whole list, its index and the
            // shared selectedAddress state.
            itemsIndexed(repoList) { index, _ ->
                PaymentInfoItemContent(
                    list = repoList,
                    index = index,
                    selectedItem = selectedAddress,
                    navigator = navigator,
                    viewModel = viewModel
                )
            }
            // The delete row is added only when isNewInfo() returns false, and always comes last,
            // after every address row.
            if (!viewModel.isNewInfo()) {
                item {
                    PaymentInfoDeleteItem(viewModel)
                }
            }
        }
    }
}
