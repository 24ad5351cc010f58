/*
 * Shows the payment step of profile setup on top of FenvoTorAppBarActivity. Most overrides only
 * return fixed values that set the layout and the title, and flags for the logo, dashboard link,
 * up button, sign-in option, top line and footer. onCreate then sets click listeners on the two
 * buttons in that layout. The continue button opens AddCreditCardActivity.
 */
package com.cyvalia.uh2.profile.setup

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.cyvalia.uh2.R
import com.cyvalia.uh2.FenvoTorAppBarActivity
import com.cyvalia.uh2.profile.creditcard.addmanual.AddCreditCardActivity
import com.cyvalia.uh2.utils.GenUtils

class AddPaymentMethodActivity : FenvoTorAppBarActivity() {
    override fun getContentLayoutResId(): Int {
        return R.layout.activity_add_payment_method
    }

    override fun getUnderToolbarLayoutResId(): Int {
        return 0
    }

    /**
     * The return type is Nothing?, so null is the only value this can return.
     */
    override fun getHeader(): Nothing? {
        return null
    }

    override fun getCustomTitle(): String {
        return getString(R.string.profile_setup_title)
    }

    override fun displayFenvotorLogo(): Boolean {
        return false
    }

    override fun disableGoToDashboard(): Boolean {
        return true
    }

    override fun suppressUpButton(): Boolean {
        return false
    }

    override fun showSignInOption(): Boolean {
        return false
    }

    override fun addTopLineView():Boolean {
        return true
    }

    override fun suppressFooter(): Boolean {
        return true
    }

    override fun executeTokenTask(token: String, requestCode: String) {

    }

    override fun onFetchTokenFailed() {
    }

    override fun getBackAsUpButtonText(): String {
        return ""
    }

    /**
     * findViewById finds views only after the content view is set, so these lookups must run after
     * super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<Button>(R.id.continue_button_add_payment_method).setOnClickListener {
            GenUtils.logD("AddPaymentMethod", "Clicked to Start")
            // This activity is not finished, so pressing back on the card screen returns here.
            startActivity(Intent(this, AddCreditCardActivity::class.java))
        }

        findViewById<TextView>(R.id.complete_profile_later_add_payment_method).setOnClickListener {
            TODO("Implements navigation to Home")
        }
    }

}
