/*
 * Hosts a SettingsFragment under an app bar with a fixed custom title and no logo, header, sign-in
 * option or footer.
 */
package com.cyvalia.uh2.account

import com.cyvalia.uh2.R
import com.cyvalia.uh2.SettingsFragment
import com.cyvalia.uh2.FenvoTorAppBarActivity

class DeviceSettingActivity: FenvoTorAppBarActivity() {
  override fun getBackAsUpButtonText(): CharSequence = ""
  override fun getHeader(): CharSequence? = null

  override fun getUnderToolbarLayoutResId(): Int = 0

  override fun displayFenvotorLogo(): Boolean = false
  override fun getCustomTitle(): CharSequence = "Device Setting"

  override fun showSignInOption(): Boolean = false

  override fun executeTokenTask(token: String?, requestCode: String?) {}

  override fun onFetchTokenFailed() {}

  override fun suppressUpButton(): Boolean = false

  override fun suppressFooter(): Boolean = true

  override fun getContentLayoutResId(): Int = R.layout.activity_device_setting

  override fun onStart() {
    super.onStart()

    supportFragmentManager.beginTransaction().apply {
      // Runs on every onStart, so each return to the screen swaps in a new SettingsFragment;
      // commitAllowingStateLoss avoids an exception if state was already saved.
      replace(R.id.device_setting_container, SettingsFragment())
      commitAllowingStateLoss()
    }
  }
}
