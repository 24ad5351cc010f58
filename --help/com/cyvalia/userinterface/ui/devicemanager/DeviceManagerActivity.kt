package com.cyvalia.userinterface.ui.devicemanager

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.cyvalia.userinterface.common.R
import com.cyvalia.userinterface.ui.UIAppBarActivity
import com.cyvalia.userinterface.ui.devicemanager.fragment.DeviceManagerFragment
import com.cyvalia.userinterface.ui.devicemanager.zebra.ZebraDeviceActivity

/** This activity shows the device manager list for the status type passed
 * in the intent extras, and offers adding a Zebra scanner from its menu.
 */

class DeviceManagerActivity : UIAppBarActivity() {
    /**
     * Holds 0 until onCreate reads the intent, and -1 when the extra is missing.
     */
    private var type = 0
    override val contentLayoutResId: Int
        get() = R.layout.activity_device_manager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, which clears the title to null.
        changeAppBarTitle(R.string.device_manager_title)
        val extras = intent.extras
        // A missing bundle or a missing extra both give -1. The activity then finishes without
        // adding the fragment.
        type = extras?.getInt(EXTRA_STATUS_TYPE, -1) ?: -1
        if (extras == null || type == -1) {
            finish()
        } else {
            supportFragmentManager.beginTransaction().replace(R.id.device_manager_fragment_container,
                DeviceManagerFragment.newInstance(type)).commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Only the scanner list offers the add action.
        if (type == EXTRA_STATUS_TYPE_SCANNER) menuInflater.inflate(R.menu.menu_add, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Still returns the super result after starting the Zebra screen, so other items keep
        // their default handling.
        if (item.itemId == R.id.menu_device_manager_add) addSymbolDevice()
        return super.onOptionsItemSelected(item)
    }

    private fun addSymbolDevice() {
        startActivity(Intent(this, ZebraDeviceActivity::class.java))
    }

    override fun suppressUpButton(): Boolean {
        return false
    }

    companion object {
        const val EXTRA_STATUS_TYPE = "extra_status_type"
        const val EXTRA_STATUS_TYPE_SCANNER = 1
        const val EXTRA_STATUS_TYPE_TERMINAL = 2
    }
}
