package com.cyvalia.userinterface

import android.app.Application
import kotlinx.serialization.json.Json

import com.cyvalia.userinterface.accessory.helpers.ZebraSdkHelper
import com.cyvalia.userinterface.manage.UIScannerManager
import com.cyvalia.userinterface.ui.devicemanager.info.AccessoryInfoManager

class UICommon {

    companion object {

        internal var networkingEnabled = false

        /**
         * Defaults to accessories off and networking on.
         */
        @JvmStatic
        fun init(application: android.app.Application) {
            init(application, false, true)
        }

        @JvmStatic
        fun init(application: android.app.Application, enableAccessories: Boolean) {
            init(application, enableAccessories, true)
        }

        @JvmStatic
        fun init(application: android.app.Application, enableAccessories: Boolean, enableNetworking: Boolean) {
            this.networkingEnabled = enableNetworking
            // The scanner manager is always initialized; the accessory info manager and the Zebra
            // SDK helper are set up only when enableAccessories is true.
            UIScannerManager.initialize(application)
            if (enableAccessories) {
                AccessoryInfoManager.initialize(application)
                ZebraSdkHelper.initialize(application)
            }
        }
    }

}

/**
 * The one Json the hybrid bridge decodes page payloads and encodes commands with: page payloads
 * may carry keys a request model does not declare, and defaults are written out to the page.
 */
val jsonParser: Json = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
}
