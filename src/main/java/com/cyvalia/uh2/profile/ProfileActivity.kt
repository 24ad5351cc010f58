/*
 * Hosts the profile flows in a single activity and chooses the first fragment from boolean intent
 * extras in onCreate. A profile-create extra opens the name step and reveals a button that shows
 * the benefit list sheet. A verify-account extra with both credentials opens the PIN confirmation,
 * and every other case opens find-account. Fragments are stacked with add plus addToBackStack into
 * one container, and onBackPressed pops them until one remains, then finishes. The remaining
 * overrides answer the base activity's hooks with fixed values, and both token callbacks do
 * nothing.
 */
package com.cyvalia.uh2.profile

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cyvalia.uh2.R
import com.cyvalia.uh2.FenvoTorAppBarActivity
import com.cyvalia.uh2.profile.create.ui.BenefitListBottomSheetFragment
import com.cyvalia.uh2.profile.create.ui.ProfileCreateNameFragment
import com.cyvalia.uh2.utils.GenUtils
import java.util.Calendar

class ProfileActivity : FenvoTorAppBarActivity() {

    companion object {
        const val EXTRA_VERIFY_USER_NAME = "EXTRA_VERIFY_USER"
        const val EXTRA_VERIFY_PASSWORD = "EXTRA_VERIFY_PASSWORD"
        const val EXTRA_PROFILE_CREATE = "EXTRA_PROFILE_CREATE"
        const val EXTRA_VERIFY_ACCOUNT = "EXTRA_VERIFY_ACCOUNT"
    }

    /**
     * Assigned in onCreate; calling showBenefitButton before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clBenefitButton: ConstraintLayout

    /**
     * Wall-clock milliseconds taken when the activity object is constructed, which is before
     * onCreate runs.
     */
    val startTime = Calendar.getInstance().timeInMillis

    /**
     * Filled from extras only in the verify-account flow; in the other flows both stay null.
     */
    var accountVerifyUser: String? = null
    var accountVerifyPass: String? = null

    override fun getHeader(): Nothing? {
        return null
    }

    override fun showSignInOption(): Boolean {
        return false
    }

    override fun getBackAsUpButtonText(): Nothing? {
        return null
    }

    override fun suppressUpButton(): Boolean {
        return false
    }

    override fun suppressFooter(): Boolean {
        return true
    }

    override fun getUnderToolbarLayoutResId(): Int {
        return 0
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.activity_profile
    }

    override fun onFetchTokenFailed() {
        //do nothing
    }

    override fun executeTokenTask(token: String?, requestCode: String?) {
        //do nothing
    }

    override fun disableGoToDashboard(): Boolean {
        return true
    }

    override fun displayFenvotorLogo(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base class runs its
        // own onCreate.
        menuClose = true
        super.onCreate(savedInstanceState)
        // findViewById can only find this view once the content view holding it is set, so this
        // lookup comes after super.onCreate.
        clBenefitButton = findViewById(R.id.clBenefitButton)

        // With no extras the expression is null, which matches neither true branch and falls to
        // else, as a false value does.
        when (intent?.extras?.getBoolean(EXTRA_PROFILE_CREATE, false)) {

            true -> {
                // The lambda runs on every tap, so each tap shows a fresh bottom sheet instance
                // under the same tag.
                this.showBenefitButton {
                    val bottomBenefitList = BenefitListBottomSheetFragment()
                    bottomBenefitList.show(supportFragmentManager, "BenefitListBottomSheet")
                }
                customTitle = getString(R.string.profile_setup_title)
                goToNextFragment(ProfileCreateNameFragment(), "ProfileCreateNameFragment")
            }
            else -> {
                when (intent?.extras?.getBoolean(EXTRA_VERIFY_ACCOUNT, false)) {

                    true -> {
                        GenUtils.logD("ProfileActivity", "Starting Account Validation Flow")
                        accountVerifyUser = intent?.extras?.getString(EXTRA_VERIFY_USER_NAME)
                        accountVerifyPass = intent?.extras?.getString(EXTRA_VERIFY_PASSWORD)

                        when {
                            // Both values must be non-empty: a user name with a missing or ""
                            // password goes to find-account instead of the PIN step.
                            !accountVerifyUser.isNullOrEmpty() && !accountVerifyPass.isNullOrEmpty() -> {
                                customTitle = getString(R.string.profile_verify_title)
                                goToNextFragment(
                                    ProfileConfirmPinFragment(),
                                    "ProfileConfirmPinFragment"
                                )
                            }
                            else -> {
                                goToNextFragment(
                                    ProfileFindAccountFragment(),
                                    "ProfileFindAccountFragment"
                                )
                            }
                        }
                    }

                    else -> {
                        goToNextFragment(
                            ProfileFindAccountFragment(),
                            "ProfileFindAccountFragment"
                        )
                    }
                }
            }
        }

    }

    fun showBenefitButton(callback: () -> Unit) {
        clBenefitButton.visibility = View.VISIBLE
        clBenefitButton.setOnClickListener { callback() }
    }

    /**
     * Returns the reset-password string in every flow, whatever customTitle was set to in
     * onCreate.
     */
    override fun getCustomTitle(): String {
        return getString(R.string.reset_pwd_text)
    }

    /**
     * add keeps earlier fragments in the container beneath the new one, and each call pushes one
     * back stack entry named after the fragment; commit is asynchronous, so the fragment attaches
     * on a later main-thread pass.
     */
    fun goToNextFragment(fragment: Fragment, name: String) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.addToBackStack(name)
        transaction.add(R.id.fragment_container_profile, fragment)
        transaction.commit()
    }

    override fun onBackPressed() {
        when {
            // Example: after name step plus one more fragment the count is 2, so back pops to the
            // name step; at count 1 the activity finishes rather than popping to an empty
            // container.
            supportFragmentManager.backStackEntryCount > 1 -> {
                supportFragmentManager.popBackStack()
            }
            else -> finish()
        }
    }

}
