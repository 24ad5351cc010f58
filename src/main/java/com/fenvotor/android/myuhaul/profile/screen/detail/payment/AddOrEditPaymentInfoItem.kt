/*
 * Renders a payment card form as one lazy list item: a header, four text fields (nickname, name on
 * card, card number, expiration date) and a checkbox row for making the card primary. Each field
 * reads its text and error from State objects passed in and sends edits to view model callbacks.
 * The fields hold no text of their own, so what appears is whatever comes back through those
 * States. The primary flag is a MutableState that the item writes itself, before telling the view
 * model, whether the tap lands on the row or the checkbox.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.payment

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.FenvotorOutlineTextField
import com.fenvotor.android.myuhaul.core.component.theme.black_fenvotor
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_gray
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_light_gray
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.core.visualtransformation.creditCardVisualTransformation
import com.fenvotor.android.myuhaul.core.visualtransformation.expDateVisualTransformation
import com.fenvotor.android.myuhaul.feature.profile.R
import com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.AddOrEditPaymentInfoViewModel

/**
 * Reading value here, during composition, makes the calling field recompose whenever the nickname
 * State changes.
 */
@Composable
private fun nickNameText(nickName: State<String>) = nickName.value

/**
 * Returns a lambda that only forwards typed text to the view model; nothing is written to nickName
 * here, so the field shows the edit only if the view model feeds it back through that State.
 */
private fun nickNameChanged(
    viewModel: AddOrEditPaymentInfoViewModel
): (String) -> Unit = { text ->
    viewModel.onNickNameChanged(text)
}

/**
 * Null means no error to show; a non-null resource is turned into display text with the class's
 * Context at the call site.
 */
@Composable
private fun nickNameError(nickNameIsValid: State<UiText.StringResource?>) =
    nickNameIsValid.value

@Composable
private fun nameOnCardText(nameOnCard: State<String>) = nameOnCard.value

/**
 * Raw input goes to onNameTextChanged; the view model decides what, if anything, ends up in
 * nameOnCard.
 */
private fun nameOnCardChanged(
    viewModel: AddOrEditPaymentInfoViewModel
): (String) -> Unit = { text ->
    viewModel.onNameTextChanged(text)
}

@Composable
private fun nameOnCardError(nameOnCardIsValid: State<UiText.StringResource?>) =
    nameOnCardIsValid.value

@Composable
private fun creditCardText(creditCard: State<String>) = creditCard.value

/**
 * The card number reaches the view model exactly as typed; any grouping seen on screen comes from
 * the visual transformation applied in the field, not from this value.
 */
private fun creditCardChanged(
    viewModel: AddOrEditPaymentInfoViewModel
): (String) -> Unit = { text ->
    viewModel.onCreditCardTextChanged(text)
}

@Composable
private fun creditCardError(creditCardIsValid: State<UiText.StringResource?>) =
    creditCardIsValid.value

@Composable
private fun expDateText(expDate: State<String>) = expDate.value

/**
 * Expiration text is passed through untouched, so formatting shown in the field never becomes part
 * of the value the view model receives.
 */
private fun expDateChanged(
    viewModel: AddOrEditPaymentInfoViewModel
): (String) -> Unit = { text ->
    viewModel.onExpDateChanged(text)
}

@Composable
private fun expDateError(expDateIsValid: State<UiText.StringResource?>) =
    expDateIsValid.value

// Tapping the row toggles the primary flag; the handler is kept across recompositions.
@Composable
private fun primaryClick(isPrimaryPaymentMethod: MutableState<Boolean>): () -> Unit {
    return remember(isPrimaryPaymentMethod) {
        { isPrimaryPaymentMethod.value = !isPrimaryPaymentMethod.value }
    }
}

/**
 * Read during composition, so the checkbox redraws whenever either the row tap or the checkbox
 * itself changes the flag.
 */
@Composable
private fun primaryChecked(isPrimaryPaymentMethod: MutableState<Boolean>) = isPrimaryPaymentMethod.value

/**
 * Writes the local flag first and then notifies the view model, so the checkbox shows the new
 * state on the next recomposition regardless of what the view model does. Example: flag false,
 * user taps, value becomes true, then onMakePrimaryClicked(true) is called.
 */
private fun primaryChanged(
    viewModel: AddOrEditPaymentInfoViewModel,
    isPrimaryPaymentMethod: MutableState<Boolean>
): (Boolean) -> Unit = {
    isPrimaryPaymentMethod.value = it
    viewModel.onMakePrimaryClicked(it)
}

/**
 * Implements the composable function type with a LazyItemScope receiver, so an instance can be
 * handed directly to a lazy list item builder as its content. All data arrives through the
 * constructor, and Context is used only to resolve error resources into strings.
 */
@Suppress("LongMethod", "LongParameterList")
internal class AddOrEditPaymentInfoItem(
    private val viewModel: AddOrEditPaymentInfoViewModel,
    private val context: Context,
    private val isPrimaryPaymentMethod: MutableState<Boolean>,
    private val nickName: State<String>,
    private val nickNameIsValid: State<UiText.StringResource?>,
    private val nameOnCard: State<String>,
    private val nameOnCardIsValid: State<UiText.StringResource?>,
    private val creditCard: State<String>,
    private val creditCardIsValid: State<UiText.StringResource?>,
    private val expDate: State<String>,
    private val expDateIsValid: State<UiText.StringResource?>
) : @Composable LazyItemScope.() -> Unit {

    /**
     * Decorative tinted icon for the card number field; the null contentDescription keeps it out
     * of accessibility announcements.
     */
    @Composable
    private fun creditCardIcon() =
        Image(
            painter = painterResource(id = R.drawable.ic_payment_card),
            contentDescription = null,
            colorFilter = ColorFilter.tint(fenvotor_gray),
            modifier = Modifier.size(24.dp)
        )

    /**
     * Same tint and size as the card icon, used as the expiration field's trailing icon.
     */
    @Composable
    private fun expDateIcon() =
        Image(
            painter = painterResource(id = R.drawable.ic_date),
            contentDescription = null,
            colorFilter = ColorFilter.tint(fenvotor_gray),
            modifier = Modifier.size(24.dp)
        )

    /**
     * The receiver of the function type arrives here as the item parameter; the body does not use
     * it.
     */
    @Composable
    override fun invoke(item: LazyItemScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding precedes background in the modifier chain, so the 20dp top gap stays outside
            // the gray band instead of being filled by it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .background(fenvotor_light_gray),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(id = R.string.credit_card_information),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }

            Spacer(modifier = Modifier.height(20.dp))
            // ImeAction.Next on the first three fields moves focus to the following field; only
            // the expiration field uses Done.
            FenvotorOutlineTextField(
                text = nickNameText(nickName = nickName),
                onValueChange = nickNameChanged(viewModel = viewModel),
                label = stringResource(id = R.string.card_nickname),
                error = nickNameError(nickNameIsValid = nickNameIsValid)?.asString(context),
                imeAction = ImeAction.Next
            )
            FenvotorOutlineTextField(
                text = nameOnCardText(nameOnCard = nameOnCard),
                onValueChange = nameOnCardChanged(viewModel = viewModel),
                label = stringResource(id = R.string.name_on_card),
                error = nameOnCardError(nameOnCardIsValid = nameOnCardIsValid)?.asString(context),
                imeAction = ImeAction.Next
            )
            // VisualTransformation is a fun interface, so this lambda adapts
            // creditCardVisualTransformation; it is rebuilt on every recomposition and changes
            // only what is drawn, not what onValueChange receives.
            val ccTransformation = VisualTransformation {
                creditCardVisualTransformation(it)
            }
            FenvotorOutlineTextField(
                text = creditCardText(creditCard = creditCard),
                onValueChange = creditCardChanged(viewModel = viewModel),
                trailingIcon = { creditCardIcon() },
                label = stringResource(id = R.string.credit_card_number),
                maxLines = 16,
                visualTransformation = ccTransformation,
                error = creditCardError(creditCardIsValid = creditCardIsValid)?.asString(context),
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            )

            // Copies only the plain text into a fresh AnnotatedString before formatting, so any
            // span styles on the incoming text are dropped.
            val expDateTransformation = VisualTransformation {
                val text = it.text
                expDateVisualTransformation(text = AnnotatedString(text = text))
            }
            FenvotorOutlineTextField(
                text = expDateText(expDate = expDate),
                onValueChange = expDateChanged(viewModel = viewModel),
                trailingIcon = { expDateIcon() },
                label = stringResource(id = R.string.exp_date),
                maxLines = 4,
                visualTransformation = expDateTransformation,
                error = expDateError(expDateIsValid = expDateIsValid)?.asString(context),
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            )
            // Making the whole row clickable turns the label into a tap target too. It negates the
            // current flag and sends it through the same primaryChanged path as the checkbox, so
            // both entry points keep the local state and the view model in step.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 20.dp
                    )
                    .clickable(
                        onClick = {
                            primaryChanged(
                                viewModel = viewModel,
                                isPrimaryPaymentMethod = isPrimaryPaymentMethod
                            )(!isPrimaryPaymentMethod.value)
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The checkbox hands its requested checked value straight to primaryChanged; the
                // box itself only displays what primaryChecked reads back.
                Checkbox(
                    checked = primaryChecked(isPrimaryPaymentMethod = isPrimaryPaymentMethod),
                    onCheckedChange = primaryChanged(
                        viewModel = viewModel,
                        isPrimaryPaymentMethod = isPrimaryPaymentMethod
                    )
                )
                Text(
                    text = stringResource(id = R.string.make_primary_payment_method),
                    color = black_fenvotor,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}
