package com.raltevo.android.tools_plugin.plugin

import com.soltefen.mobile.Glassbox
import com.soltefen.mobile.external.plugins.ExternalPlugin
import com.raltevo.android.tools_plugin.engine.ComposeEngine
import com.raltevo.android.tools_plugin.reflect.ComposeReflector

/**
 * Singleton plugin that hands the host the shared ComposeEngine as its external engine. It also
 * reports class names found by reflection as extra parameters.
 */
class ExternalMasking private constructor() : ExternalPlugin {

    /**
     * Throws unless getInstance has run first, because glaMonitor is assigned only there.
     */
    override fun getExternalEngine(): Glassbox.ExternalPlatformEngine = glaMonitor!!

    override fun getExternalParams(): Map<Int, String> {
        // A new map is built on each call and stays empty when neither class is found.
        val extraParams = HashMap<Int, String>()
        // The default and host class names are each added only when they are found.
        ComposeReflector.findDefaultClass()?.let { extraParams.put(6, it.name) }
        ComposeReflector.findHostClass()?.let { extraParams.put(7, it.name) }
        return extraParams
    }

    companion object {
        internal var glaMonitor : ComposeEngine? = null

        private var instance: ExternalMasking? = null
        @Synchronized
        fun getInstance(): ExternalMasking {
            if (instance == null) {
                // glaMonitor is set once, together with the first instance, under the same
                // synchronized lock.
                instance = ExternalMasking().also {
                    glaMonitor = ComposeEngine.getInstance()
                }
            }
            return instance!!
        }

        const val ENGINE_VERSION=0
    }

}
