/*
 * Lets the user choose and confirm a password in the profile flow and reports the outcome through
 * the host activity. The view model is shared with the activity, and the host is always cast to
 * ProfileActivity, so this fragment only works inside that activity. Editing the first field
 * redraws a strength meter. The continue button or the keyboard's next action calls next(), which
 * passes both fields to the view model. Three LiveData streams then drive inline field errors or
 * blocking dialogs, and two StateFlows show and hide the activity's progress bar and move on to
 * ProfileConfirmPinFragment.
 */
package com.cyvalia.uh2.profile

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.cyvalia.uh2.R
import com.cyvalia.uh2.utils.GenUtils
import com.cyvalia.uh2.utils.PasswordUtil
import com.cyvalia.uh2.view.ValidatableTextInputEditText

import kotlin.math.max

class ProfileCreatePwdFragment : Fragment() {
    /**
     * Scoped to the activity, so flags set by earlier steps, such as isProfileCreate, are visible
     * here and survive fragment replacement.
     */
    private val viewModel: ProfileViewModel by activityViewModels()

    /**
     * These are assigned in onViewCreated after the observers are registered. LiveData only
     * delivers once the view lifecycle reaches STARTED, which comes after onViewCreated returns,
     * so the fields are set before any observer reads them.
     */
    private lateinit var txtPwd1: ValidatableTextInputEditText
    private lateinit var txtPwd2: ValidatableTextInputEditText
    private lateinit var imgPwdMeter: ImageView
    private lateinit var pwdStrengthContainer: RelativeLayout
    private lateinit var pwdMeterTransparentStuff: View
    private lateinit var txtPwdStrengthLabel: TextView
    private lateinit var txtPwdCriteria: TextView
    private lateinit var pwd2Container: TextInputLayout

    /**
     * Last band drawn by the meter. It starts as INIT, which matches none of the four bands, so
     * the first strength update always applies a full band change.
     */
    private var pwdStrength: PwdStrength = PwdStrength.INIT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_profile_create_pwd, container, false)
        // In profile creation mode the logo and step header are hidden and the step info and
        // description texts are shown instead. Otherwise the layout's own visibilities are kept.
        if (viewModel.isProfileCreate) {
            rootView.findViewById<ImageView>(R.id.fenvotor_full_logo).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.step_header).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.step_info_text_view).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.step_desc_text_view).visibility = View.VISIBLE
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val createPwdState = viewModel.createPwdState
        // Flags are checked in priority order and only the first true one sets an error. If no
        // flag is set and isPwdValid is false, the field's current error is left as it is.
        createPwdState.observe(viewLifecycleOwner) { state: CreatePwdState? ->
            if (state != null) {
                if (state.pwdMatchAccountInfo) {
                    txtPwd1.markCustomError(true, getString(R.string.error_password_matches_username))
                } else if (state.pwdContainAccountInfo) {
                    txtPwd1.markCustomError(true, getString(R.string.error_password_contains_username))
                } else if (state.pwdTooWeak) {
                    txtPwd1.markCustomError(true, getString(R.string.error_password_strength))
                } else if (state.isPwdValid) {
                    txtPwd1.unmarkCustomErrorIfAny()
                }
            }
        }

        val confirmPwdState = viewModel.confirmPwdState
        // A mismatch marks the confirm field. A valid state clears it. Anything else leaves it
        // unchanged.
        confirmPwdState.observe(viewLifecycleOwner) { state: ConfirmPwdState? ->
            if (state != null) {
                if (state.pwdNotMatch) {
                    txtPwd2.markCustomError(true, getString(R.string.error_field_not_a_match))
                } else if (state.isPwdValid) {
                    txtPwd2.unmarkCustomErrorIfAny()
                }
            }
        }

        val profileExistsState = viewModel.profileExistsState
        // The progress bar is hidden on every emission, even null, before any branch runs. Invalid
        // email or phone, not verified and not verified without password only hide the bar. The
        // other three cases show a dialog whose OK closes the activity.
        profileExistsState.observe(viewLifecycleOwner) { state: ProfileExistsState? ->
            (requireActivity() as ProfileActivity).hideCenteredProgressBar()
            if (state != null) {
                if (state.invalidEmailOrPhone) {
                    (requireActivity() as ProfileActivity).hideCenteredProgressBar()

                } else if (state.accountAlreadyExists) {
                    (requireActivity() as ProfileActivity).hideCenteredProgressBar()
                    val title = getString(R.string.found_account_email_title)
                    val message = getString(R.string.found_account_email_text)

                    showAccountCreateError(title, message) { _: DialogInterface?, _: Int ->
                        requireActivity().finish()
                    }
                } else if (state.invalidPassword) {

                    (requireActivity() as ProfileActivity).hideCenteredProgressBar()
                    // The invalid password branch shows the same title and text as the existing
                    // account branch.
                    val title = getString(R.string.found_account_email_title)
                    val message = getString(R.string.found_account_email_text)

                    showAccountCreateError(title, message) { _: DialogInterface?, _: Int ->
                        requireActivity().finish()
                    }
                } else if (state.notVerified) {
                    (requireActivity() as ProfileActivity).hideCenteredProgressBar()
                } else if (state.notVerifiedNoPass) {
                    (requireActivity() as ProfileActivity).hideCenteredProgressBar()
                } else if (state.locked) {
                    (requireActivity() as ProfileActivity).hideCenteredProgressBar()
                    // Cancel only dismisses the dialog, so the user stays on this screen. OK
                    // finishes the whole activity.
                    val title = getString(R.string.locked_account_title)
                    val message = getString(R.string.locked_account_text)

                    showAccountCreateError(title, message) { _: DialogInterface?, _: Int ->
                        requireActivity().finish()
                    }
                }
            }
        }

        // Observe ProfileCreate request/response state
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // launchWhenStarted suspends collection while the view lifecycle is below STARTED and
            // cancels it when the view is destroyed. Each task state swaps the progress bar
            // message, and IsInvalid and OnError remove it.
            viewModel.profileCreateRequestStateFlow.collect { state: ProfileCreateRequestState ->
                if (state == ProfileCreateRequestState.IsInvalid) {
                    (requireActivity() as ProfileActivity).hideCenteredProgressBar()
                } else if (state == ProfileCreateRequestState.OnError) {
                    // Checks that the fragment is still attached, because requireActivity() throws
                    // once it is detached.
                    if (isAdded && activity != null) {
                        (requireActivity() as ProfileActivity).hideCenteredProgressBar()
                    }
                } else if (state == ProfileCreateRequestState.ExecuteTokenTask) {
                    (requireActivity() as ProfileActivity).showCenteredProgressBar(getString(R.string.loading))
                } else if (state == ProfileCreateRequestState.CheckAccountTask) {
                    (requireActivity() as ProfileActivity).showCenteredProgressBar("Checking Account Info...")
                } else if (state == ProfileCreateRequestState.CreateProfileTask) {
                    (requireActivity() as ProfileActivity).showCenteredProgressBar("Creating Account...")
                } else if (state == ProfileCreateRequestState.OnNext) {
                    // On success the bar is hidden and the activity moves to the PIN confirmation
                    // step under the given tag.
                    if (isAdded && activity != null) {
                        (requireActivity() as ProfileActivity).hideCenteredProgressBar()
                        (requireActivity() as ProfileActivity).goToNextFragment(
                            ProfileConfirmPinFragment(),
                            "ProfileConfirmPinFragment"
                        )
                    }
                }
            }
        }

        // Observe PIN request/response state
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // A second flow for the PIN request, typed with the password reset states. It ends at
            // the same PIN confirmation fragment as the profile create flow.
            viewModel.pinCodeRequestStateFlow.collect { state: PasswordResetRequestState ->
                if (state is PasswordResetRequestState.IsInvalid) {
                    if (isAdded && activity != null) {
                        // The Snackbar needs a live view. Showing it only when the fragment is
                        // visible avoids messages from a screen the user has left.
                        if (this@ProfileCreatePwdFragment.view != null && isVisible) {
                            Snackbar.make(view, R.string.fix_input_errors_msg_short, Snackbar.LENGTH_SHORT).show()
                        }
                    }
                } else if (state is PasswordResetRequestState.ExecuteTokenTask) {
                    if (isAdded && activity != null) {
                        (requireActivity() as ProfileActivity).showCenteredProgressBar(getString(R.string.loading))
                    }
                } else if (state is PasswordResetRequestState.OnError) {
                    // On error the bar is hidden only inside the visibility check. If the fragment
                    // is attached but not visible, the bar is not hidden by this branch.
                    if (isAdded && activity != null) {
                        if (this@ProfileCreatePwdFragment.view != null && isVisible) {
                            Snackbar.make(view, R.string.error_unexpected, Snackbar.LENGTH_LONG).addCallback(object : Snackbar.Callback() {
                                    override fun onDismissed(snackbar: Snackbar, event: Int) {
                                        super.onDismissed(snackbar, event)
                                    }
                                }).show()
                            (requireActivity() as ProfileActivity).hideCenteredProgressBar()
                        }
                    }
                } else if (state is PasswordResetRequestState.OnNext) {
                    if (isAdded && activity != null) {
                        (requireActivity() as ProfileActivity).hideCenteredProgressBar()
                        (requireActivity() as ProfileActivity).goToNextFragment(
                            ProfileConfirmPinFragment(),
                            "ProfileConfirmPinFragment"
                        )
                    }
                }
            }
        }

        pwdStrengthContainer = view.findViewById(R.id.rp_relative_layout_password_strength)
        pwdMeterTransparentStuff = view.findViewById(R.id.rp_password_meter_transparent_stuff)
        imgPwdMeter = view.findViewById(R.id.rp_image_password_meter)
        txtPwdCriteria = view.findViewById(R.id.rp_text_password_criteria)
        txtPwdStrengthLabel = view.findViewById(R.id.rp_text_password_strength_label)

        pwd2Container = view.findViewById(R.id.rp_password2_container)
        txtPwd1 = view.findViewById(R.id.rp_password1)
        // Changing the first password makes any earlier mismatch result stale, so the confirm
        // field's error is cleared before the meter is redrawn.
        txtPwd1.afterTextChanged {
            txtPwd2.unmarkCustomErrorIfAny()
            updatePasswordStrengthVisual()
        }

        txtPwd2 = view.findViewById(R.id.rp_password2)
        txtPwd2.afterTextChanged { txtPwd2.unmarkCustomErrorIfAny() }
        // Returning true consumes the next action, so focus does not move on after submitting.
        // Other actions return false and keep the default behaviour.
        txtPwd2.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                (requireActivity() as ProfileActivity).hideKeyboard(txtPwd2)
                next()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        val btn: Button = view.findViewById(R.id.rp_btn_continue)
        btn.setOnClickListener { next() }

    }

    /**
     * Maps the PasswordUtil score to four bands: below 40 gives weight 25, 40 to 74 gives 50, 75
     * to 89 gives 75, and 90 or more gives 100. Images, labels and animations change only when the
     * band differs from pwdStrength, but the weights are reapplied on every call. For example, a
     * score of 60 gives meter weight 50 and filler weight 50.
     */
    private fun updatePasswordStrengthVisual() {
        // The container is revealed on the first keystroke and stays visible after that, even if
        // the field is cleared.
        if (pwdStrengthContainer.visibility != View.VISIBLE) {
            pwdStrengthContainer.visibility = View.VISIBLE
        }

        val strength = PasswordUtil.getPasswordStrength(txtPwd1.text.toString())

        val newImgWeight: Float
        if (strength < 40) {
            newImgWeight = 25f
            // For enum constants, identity comparison gives the same result as equality.
            if (pwdStrength !== PwdStrength.PASSWORD_WEAK) {
                imgPwdMeter.setImageResource(R.drawable.password_meter_weak)
                // Weak hides the label and slides the confirm field back to its resting place. It
                // then fades the criteria text in after a 100 ms delay so it appears once the
                // field has moved.
                txtPwdStrengthLabel.visibility = View.INVISIBLE
                pwdStrength = PwdStrength.PASSWORD_WEAK
                pwd2Container.animate().translationY(0f)
                txtPwdCriteria.animate().setStartDelay(100).alpha(1f)
            }
        } else if (strength < 75) {
            newImgWeight = 50f
            if (pwdStrength !== PwdStrength.PASSWORD_GOOD) {
                imgPwdMeter.setImageResource(R.drawable.password_meter_good)
                txtPwdStrengthLabel.visibility = View.VISIBLE
                txtPwdStrengthLabel.setText(R.string.password_good)
                pwdStrength = PwdStrength.PASSWORD_GOOD
                // The confirm field is lifted by the criteria text height, less an offset from
                // GenUtils.px2Dp of spacing_huge. For example, a 120 px criteria height and an
                // offset of 16 give -104. The criteria text is hidden at once so the two don't
                // overlap.
                pwd2Container.animate().translationY((-txtPwdCriteria.height + GenUtils.px2Dp(resources.getDimension(R.dimen.spacing_huge).toInt())).toFloat())
                txtPwdCriteria.animate().setDuration(0).alpha(0f)
            }
        } else if (strength < 90) {
            newImgWeight = 75f
            if (pwdStrength !== PwdStrength.PASSWORD_STRONG) {
                imgPwdMeter.setImageResource(R.drawable.password_meter_strong)
                txtPwdStrengthLabel.visibility = View.VISIBLE
                txtPwdStrengthLabel.setText(R.string.password_strong)
                pwdStrength = PwdStrength.PASSWORD_STRONG
                // Strong and very strong use a fixed offset of 70. A 120 px criteria height
                // therefore gives a translation of -50.
                pwd2Container.animate().translationY((-txtPwdCriteria.height * 1 + 70).toFloat())
                txtPwdCriteria.animate().setDuration(0).alpha(0f)
            }
        } else {
            if (pwdStrength !== PwdStrength.PASSWORD_VERY_STRONG) {
                // Very strong reuses the strong meter image and differs only in its label text and
                // a full meter width.
                imgPwdMeter.setImageResource(R.drawable.password_meter_strong)
                txtPwdStrengthLabel.visibility = View.VISIBLE
                txtPwdStrengthLabel.setText(R.string.password_very_strong)
                pwdStrength = PwdStrength.PASSWORD_VERY_STRONG
                pwd2Container.animate().translationY((-txtPwdCriteria.height * 1 + 70).toFloat())
                txtPwdCriteria.animate().setDuration(0).alpha(0f)
            }
            newImgWeight = 100f
        }

        // The meter image and the transparent filler share one LinearLayout row with weights that
        // sum to 100, so the image fills newImgWeight percent of the row. Setting layoutParams
        // again requests a new layout.
        var params = imgPwdMeter.layoutParams as LinearLayout.LayoutParams
        params.weight = newImgWeight
        imgPwdMeter.layoutParams = params

        params = pwdMeterTransparentStuff.layoutParams as LinearLayout.LayoutParams
        // With weights of at most 100 the filler never goes negative, so max only guards the lower
        // bound.
        params.weight = max(0f, 100 - newImgWeight)
        pwdMeterTransparentStuff.layoutParams = params

    }

    /**
     * Both submit paths, the button and the keyboard's next action, end here.
     */
    private fun next() {
        (requireActivity() as ProfileActivity).hideKeyboard()


        val password = txtPwd1.text.toString()
        // The validation result of the first field is passed along unchanged, so the view model
        // decides whether to go on. The result is not acted on here.
        val res = txtPwd1.hasValidationError(true)
        viewModel.doPasswordCreate(password, res, txtPwd2.text.toString())

    }

    /**
     * Builds the dialog only while attached to an activity. If the fragment is detached, dialog
     * stays null and nothing is shown. With a null listener the OK button just dismisses.
     */
    fun showAccountCreateError(title: String, message: String, positiveButtonOnClick: DialogInterface.OnClickListener?) {
        var dialog: AlertDialog? = null
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(title)
            builder.setMessage(message)
            if (positiveButtonOnClick != null) {
                builder.setPositiveButton(R.string.ok, positiveButtonOnClick)
            } else {
                builder.setPositiveButton(R.string.ok) { dialogInterface: DialogInterface, _: Int ->
                    dialogInterface.dismiss()
                }
            }
            builder.setNegativeButton(R.string.cancel) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
            }
            dialog = builder.create()
        }
        dialog?.show()
    }

    companion object {
        private val TAG = ProfileCreatePwdFragment::class.java.simpleName

        /**
         * The constructor argument is not stored as a property, so code only compares the
         * constants themselves.
         */
        enum class PwdStrength(value: Int) {
            PASSWORD_WEAK(0), PASSWORD_GOOD(1), PASSWORD_STRONG(2), PASSWORD_VERY_STRONG(3), INIT(-1)
        }
    }
}
