/*
 * Hosts the three-step add-card flow and saves the finished card. The stepper reports completion
 * to onCompleted, which shows a progress indicator and asks the base class for a token.
 * executeTokenTask then reads the shared card view model, vaults the card number, fetches the
 * customer's saved cards, appends the new one and saves the whole list. Success closes the screen;
 * a failure leaves it open with a toast.
 */
package com.cyvalia.uh2.profile.creditcard.addmanual

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.stepstone.stepper.StepperLayout
import com.cyvalia.uh2.R
import com.cyvalia.uh2.account.AccountManager
import com.cyvalia.uh2.models.customer.Address
import com.cyvalia.uh2.models.customer.PaymentInformation
import com.cyvalia.uh2.models.customer.SavePaymentsRequest
import com.cyvalia.uh2.models.payments.GetTokenFromAccountNumberRequest
import com.cyvalia.uh2.services.ServiceGenerator
import com.cyvalia.uh2.stepper.BaseStepperActivity
import com.cyvalia.uh2.utils.GenUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AddCreditCardActivity : BaseStepperActivity() {

    override fun suppressUpButton(): Boolean {
        return false
    }

    override fun suppressFooter(): Boolean {
        return true
    }

    override fun displayFenvotorLogo(): Boolean {
        return false
    }

    override fun getHeader(): Nothing? {
        return null
    }

    override fun getCustomTitle(): String {
        return getString(R.string.profile_setup_title)
    }

    override fun getBackAsUpButtonText(): Nothing? {
        return null
    }

    override fun disableGoToDashboard(): Boolean {
        return true
    }

    override fun hideAllHeaders(): Boolean {
        return false
    }

    override fun showSignInOption(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the base class's onCreate already sees it.
        menuClose = true

        super.onCreate(savedInstanceState)

        val tv: TextView = findViewById(R.id.text_toolbar_right_button)
        tv.text = getString(R.string.skip)
        tv.visibility = View.VISIBLE
        // Skip closes the flow without saving anything.
        tv.setOnClickListener {
            finish()
        }

        // On every creation, since a recreated activity has a new stepper view.
        findViewById<StepperLayout>(R.id.stepper_layout).adapter =
            AddCreditCardStepperAdapter(supportFragmentManager, this)
        // The activity is the stepper's listener, so completing the last step lands in
        // onCompleted.
        findViewById<StepperLayout>(R.id.stepper_layout).setListener(this)
        // remove the bottom navigation bar
        findViewById<StepperLayout>(R.id.stepper_layout).setShowBottomNavigation(false)
    }

    /** After the billing step: the card is saved for the signed-in customer (token first), then the screen closes. */
    override fun onCompleted(completeButton: View) {
        showCenteredProgressBar(getString(R.string.processing_payment))
        // executeTokenTask below does not branch on this request code.
        refreshToken(TASK_SAVE_CARD)
    }

    /**
     * The card number goes to the vault for its token; the token, expiry, names and billing address join the
     * customer's saved cards, which the service stores as a whole list.
     */
    override fun executeTokenTask(token: String, requestCode: String) {
        // The same instance the step fragments get through activityViewModels, holding what the
        // user entered or scanned.
        val card = ViewModelProvider(this)[AddManualCreditCardViewModel::class.java]
        val customerGuid = AccountManager.getInstance().getCustomer(true).customerGuid
        // Expects "MM/YY": for example "07 / 27" trims to month 7 and year 27.
        val (month, year) = card.cardExpDate.value.orEmpty().split("/").map { it.trim().toInt() }
        val billing = Address().apply {
            streetAddress = card.streetAddress.value
            apartmentNumber = card.aptOrSuit.value
            city = card.city.value
            // stateIndex indexes the state list resource and falls back to its first entry when
            // unset; the chosen name is then turned into a code.
            stateProvinceCode = GenUtils.getStateCodeByStateName(resources.getStringArray(R.array.state_province_list)[card.stateIndex.value ?: 0])
            zipCode = card.zipOrPostal.value
        }
        val customerService = ServiceGenerator.provideCustomerService()
        val tokenRequest = GetTokenFromAccountNumberRequest().apply { accountNumber = GenUtils.extractValidCardNumber(card.creditCardNumber.value.orEmpty()) }
        ServiceGenerator.providePaymentService().GetTokenFromAccountNumber(tokenRequest, token)
            .flatMap { vaulted ->
                customerService.GetCustomerPaymentInformation("\"$customerGuid\"".toRequestBody("application/json".toMediaType()), token)
                    .map { saved ->
                        saved + PaymentInformation().apply {
                            accountNumber = vaulted.getTokenFromAccountNumberResult
                            expirationMonth = month
                            // Turns the two-digit year into four digits: 27 becomes 2027.
                            expirationYear = 2000 + year
                            cardName = card.cardHolderName.value
                            nickname = card.cardNickName.value
                            // An unset default flag counts as not default.
                            setIsDefault(card.defaultCard.value == true)
                            address = billing
                        }
                    }
            }
            .flatMap { cards ->
                customerService.SaveCustomerPaymentInformation(SavePaymentsRequest().apply {
                    setCustomerGuid(customerGuid)
                    paymentInformations = cards
                }, token)
            }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideCenteredProgressBar()
                finish()
            }, { e ->
                GenUtils.logE("AddCreditCardActivity", "Error saving the card", e)
                // On failure the activity stays open and the entered data remains in the view
                // model.
                hideCenteredProgressBar()
                Toast.makeText(this, R.string.payment_processing_failure_msg, Toast.LENGTH_SHORT).show()
            })
    }

    override fun onFetchTokenFailed() {
        // Only the progress indicator is cleared; the screen stays open.
        hideCenteredProgressBar()
    }

    private companion object {
        const val TASK_SAVE_CARD = "TASK_SAVE_CARD"
    }
}
