/*
 * Hosts a web view flow by reading launch extras from the intent, keeping them in fields, and
 * handing them as start arguments to a navigation graph inside this activity's layout. onCreate
 * must inflate and set the content view before looking up the NavHostFragment, because that
 * fragment lives in the inflated layout. The same five keys are read from the intent and written
 * to the bundle, so the graph's start destination gets the values unchanged.
 */
package com.fenvotor.android.myuhaul.feature.web

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.fenvotor.android.myuhaul.core.component.navigation.BottomNavTab
import com.fenvotor.android.myuhaul.feature.web.databinding.ActivityFenvotorWebViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FenvotorWebViewActivity : Hilt_FenvotorWebViewActivity() {

    private lateinit var binding: ActivityFenvotorWebViewBinding
    private lateinit var startUrl: String
    private lateinit var title: String
    private lateinit var selectedTab: String
    private var openInNewInstance = false
    private var isModal = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFenvotorWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing string extras fall back to an empty string, and missing flags fall back to
        // false.
        startUrl = intent.getStringExtra("initialUrl") ?: ""
        title = intent.getStringExtra("title") ?: ""
        openInNewInstance = intent.getBooleanExtra("openInNewInstance", false)
        isModal = intent.getBooleanExtra("isModal", false)
        selectedTab = intent.getStringExtra("selectedTab") ?: BottomNavTab.HOME.name

        // The unchecked cast throws if the container holds any other fragment type.
        val navHost = supportFragmentManager.findFragmentById(R.id.webViewNavFragment) as NavHostFragment
        val navController = navHost.navController
        val bundle = bundleOf(
                "initialUrl" to startUrl,
                "title" to title,
                "selectedTab" to selectedTab,
                "openInNewInstance" to openInNewInstance,
                "isModal" to isModal
        )
        // Setting the graph with this bundle makes the five values the start destination's
        // arguments.
        navController.setGraph(R.navigation.fenvotor_web_view_navigation, bundle)
    }

}
