package com.cyvalia.userinterface

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.cyvalia.userinterface.accessory.AccessoryDevice
import com.cyvalia.userinterface.ui.devicemanager.fragment.DeviceManagerFragment
import com.cyvalia.userinterface.ui.devicemanager.info.AccessoryInfo
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The device manager's rename dialog, open while the screen turns: the screen comes back without it. */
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
        DeviceManagerFragment.Dialogs.FriendlyNameDialog(AccessoryInfo(scanner), null).showNow(screen.get().supportFragmentManager, "rename")

        screen.recreate()
        screen.get().supportFragmentManager.executePendingTransactions()
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("rename") == null)
    }
}
