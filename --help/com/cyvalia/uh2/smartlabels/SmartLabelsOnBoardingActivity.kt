package com.cyvalia.uh2.smartlabels

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.cyvalia.uh2.R
import com.cyvalia.uh2.FenvoTorAppBarActivity

/**
 * This activity will provide an on boarding experience related to the SmartLabels flow
 */
class SmartLabelsOnBoardingActivity : FenvoTorAppBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The web activity is started without finishing this one, so pressing back from the shop
        // page returns to this onboarding screen.
        findViewById<Button>(R.id.buy_labels).setOnClickListener {
            startActivity(Intent(this, SmartLabelsWebActivity::class.java))
        }
    }

    override fun suppressFooter() = true

    override fun suppressUpButton() = false

    override fun getHeader() = null

    override fun getCustomTitle() = getString(R.string.smart_labels_help_title)

    override fun getContentLayoutResId() = R.layout.activity_smart_labels_on_boarding

    override fun getUnderToolbarLayoutResId() = 0

    override fun showSignInOption() = false

    /**
     * Token callbacks do nothing here, since this screen offers no sign-in option.
     */
    override fun executeTokenTask(token: String, requestCode: String) {}

    override fun onFetchTokenFailed() {}

    override fun getBackAsUpButtonText() = null
}
