package com.cyvalia.uh2.profile.creditcard.addmanual

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.stepstone.stepper.StepperLayout
import com.cyvalia.uh2.R
import com.cyvalia.uh2.stepper.BaseStepperActivity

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
        // Assigned before super.onCreate so it is already set when the base onCreate runs.
        menuClose = true

        super.onCreate(savedInstanceState)

        val tv: TextView = findViewById(R.id.text_toolbar_right_button)
        tv.text = getString(R.string.skip)
        tv.visibility = View.VISIBLE
        // Skip ends the whole activity, whatever step is showing.
        tv.setOnClickListener {
            finish()
        }

        // Only on first creation; a recreated activity does not repeat these calls.
        if (savedInstanceState == null) {
            findViewById<StepperLayout>(R.id.stepper_layout).adapter =
                AddCreditCardStepperAdapter(supportFragmentManager, this)
            // The activity receives the stepper's callbacks.
            findViewById<StepperLayout>(R.id.stepper_layout).setListener(this)
            // remove the bottom navigation bar
            findViewById<StepperLayout>(R.id.stepper_layout).setShowBottomNavigation(false)
        }
    }
}
