package com.raltevo.android.tools_plugin.navigation

import com.soltefen.mobile.Glassbox
import com.soltefen.mobile.logging.LogFactory
import com.raltevo.android.tools_plugin.navigation.NavHostListener
import com.raltevo.android.tools_plugin.reflect.ComposeReflector

internal class NavHostScreenTracker : DestinationListener {
    private val logger = LogFactory.getLogger(NavHostScreenTracker::class.java)
    private var listener: NavHostListener? = null
    /**
     * This delay changes only on a successful attach. A failed attach keeps the previous value.
     */
    private var screenDelay: Int = 100 // default delay for screen start
    override fun onDestinationChanged(screenName: String?) {
		if (screenName != null) {
			Glassbox.startScreen(screenName, screenDelay)
		} else {
			// A null destination name starts no screen and is only logged.
			logger.log('s', "Error occured screen name from navHost returned as NULL!")
		}
    }

    private fun detachListener() {
        listener?.let {
            it.unregister()
            this.listener = null
        }
    }

    //  This method hooks to compose's Navigation library.
    fun attachToNavHost(navController: Any, screenDelay: Int) : Boolean {
        // Any earlier listener is unregistered first, so repeated attaches never leave two
        // listeners reporting screens. If the lookup then fails, no listener remains attached.
        detachListener()
        this.listener = ComposeReflector.findInspector(navController)

        return listener?.let {
            screenDelay.let {
                this.screenDelay = it
            }
            it.register(this)
            true
        } ?: run {
            logger.log('e', "Couldn't initialize the NavHost listener due to library not being implemented")
            false
        }
    }

    companion object {
        const val SCHEMA_VERSION = 8
    }
}
