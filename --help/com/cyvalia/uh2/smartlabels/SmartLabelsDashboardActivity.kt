package com.cyvalia.uh2.smartlabels

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cyvalia.uh2.R
import com.cyvalia.uh2.FenvoTorAppBarActivity
import com.cyvalia.uh2.view.HighlightableCardView

class SmartLabelsDashboardActivity : FenvoTorAppBarActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<HighlightableCardView>(R.id.card_scan).setOnClickListener(this)
        findViewById<HighlightableCardView>(R.id.card_boxes).setOnClickListener(this)
        findViewById<HighlightableCardView>(R.id.card_search_box).setOnClickListener(this)
        findViewById<HighlightableCardView>(R.id.card_on_boarding).setOnClickListener(this)
    }

    /**
     * All four cards share this listener. Any other view id, or a null view, does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Both cards open the same boxes screen. Only this one adds DASHBOARD_EXTRA=CARD_SCAN,
            // which makes that screen open the scanner on start.
            R.id.card_scan -> startActivity(Intent(this, SmartLabelsBoxesActivity::class.java).putExtra(DASHBOARD_EXTRA, CARD_SCAN))
            R.id.card_boxes -> startActivity(Intent(this, SmartLabelsBoxesActivity::class.java))
            R.id.card_search_box -> startActivity(Intent(this, SmartLabelsSearchActivity::class.java))
            R.id.card_on_boarding -> startActivity(Intent(this, SmartLabelsOnBoardingActivity::class.java))
        }
    }

    companion object  {
        /**
         * SmartLabelsBoxesActivity compares the extra against this exact value, so the key and
         * value must stay paired.
         */
        const val CARD_SCAN = "card_add_box"
        const val DASHBOARD_EXTRA = "dashboard_extra"
    }

    override fun getCustomTitle(): String? {
        return getString(R.string.smart_labels_dashboard_title)
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.activity_smart_labels_dashboard
    }

    override fun getUnderToolbarLayoutResId(): Int {
        return 0
    }

    override fun suppressFooter(): Boolean {
        return true
    }

    override fun getBackAsUpButtonText(): Nothing? {
        return null
    }

    override fun showSignInOption(): Boolean {
        return false
    }

    override fun getHeader(): Nothing? {
        return null
    }

    override fun onFetchTokenFailed() {}

    override fun executeTokenTask(token: String, requestCode: String) {}

    override fun suppressUpButton(): Boolean {
        return false
    }
}
