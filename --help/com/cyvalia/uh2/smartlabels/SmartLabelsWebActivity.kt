package com.cyvalia.uh2.smartlabels

import android.os.Bundle
import com.cyvalia.uh2.R
import com.cyvalia.uh2.WebActivity

/**
 * Web activity specialized for the SmartLabel part of the app.
 */
class SmartLabelsWebActivity : WebActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The menu is switched off, then the fixed product page is loaded into the web fragment.
        displayMenu = false
        initWebFragmentWithUrl(GET_SMART_LABELS_URL)
    }
    override fun suppressFooter() = true

    override fun getCustomTitle() = getString(R.string.get_smart_labels)

    override fun displayFenvotorLogo()  = true

    companion object {
        private const val GET_SMART_LABELS_URL = "https://www.shop.example/MovingSupplies/Packing-Supplies/Smart-Labels/?id=22404"
    }
}
