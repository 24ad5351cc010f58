/*
 * Runs device-manager UI on a plain Application. A FriendlyNameDialog shown on a bare
 * FragmentActivity must be gone after the activity is recreated, and ZebraDeviceActivity, with
 * coarse location granted, must attach an adapter to its active-device list.
 */
package com.cyvalia.userinterface

import android.Manifest
import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.cyvalia.userinterface.accessory.AccessoryDevice
import com.cyvalia.userinterface.ui.devicemanager.fragment.DeviceManagerFragment
import com.cyvalia.userinterface.ui.devicemanager.info.AccessoryInfo
import com.cyvalia.userinterface.ui.devicemanager.zebra.ZebraDeviceActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The device manager's rename dialog, open while the screen turns: the screen comes back without it. The Zebra
 * scanner list, opened with location allowed, sets up its list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceNameDialogTest {
    @Test
    fun renameDialogOpenAcrossARestartCloses() {
        val scanner = object : AccessoryDevice() {
            override fun getFlags() = FLAG_BARCODE_SCANNER
            override fun disconnect() = Unit
        }.apply { serialNumber = "S123"; friendlyName = "Dock scanner" }
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // showNow commits at once, so the dialog is in the fragment manager under "rename" before
        // the recreate.
        DeviceManagerFragment.Dialogs.FriendlyNameDialog(AccessoryInfo(scanner), null).showNow(screen.get().supportFragmentManager, "rename")

        screen.recreate()
        // Restored fragments, and any removals made while restoring, only settle once pending
        // transactions run.
        screen.get().supportFragmentManager.executePendingTransactions()
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("rename") == null)
    }

    @Test
    fun zebraScannerListOpensWithLocationAllowed() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val screen = Robolectric.buildActivity(ZebraDeviceActivity::class.java).setup().get()
        // A non-null adapter shows the list was set up while the activity was created; it says
        // nothing about any devices being found.
        assertNotNull(screen.binding.activeDevicesRecycler.adapter)
    }
}
