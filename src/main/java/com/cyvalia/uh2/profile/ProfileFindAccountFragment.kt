/*
 * Collects an email address or phone number for a password reset and reacts to the account state
 * held by the activity-scoped ProfileViewModel. The Continue button and the keyboard's Next action
 * both call next(), which passes the typed text to resetPwdAccountValidation. The state observer
 * then either shows a field error or stores accountInfo and moves to ProfileCreatePwdFragment.
 */
package com.cyvalia.uh2.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.textfield.TextInputEditText
import com.cyvalia.uh2.R
import com.cyvalia.uh2.utils.GenUtils

class ProfileFindAccountFragment : Fragment() {

    /**
     * activityViewModels scopes the model to the host activity, so accountInfo set here is still
     * readable by the next fragment the activity shows.
     */
    private val viewModel: ProfileViewModel by activityViewModels()
    private lateinit var txtEmailAddress: TextInputEditText

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile_find_account, container, false)
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.resetPwdAccountState.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe

            // Flags are checked in order, so empty wins over invalid and invalid over valid; a
            // state with all flags false changes nothing.
            when {
                state.isAccountEmpty -> {
                    txtEmailAddress.error = getString(R.string.error_field_required)
                }
                state.isAccountInvalid -> {
                    txtEmailAddress.error = getString(R.string.error_invalid_email)
                }
                state.isAccountValid -> {
                    // Null text falls back to an empty string.
                    val rawText = txtEmailAddress.text?.toString() ?: ""
                    // Prefer an extracted phone number, otherwise keep the raw input.
                    val validPhone = GenUtils.extractValidPhoneNumber(rawText)
                    // If no phone number can be extracted and the call returns null, for example
                    // with an email address, the raw text is stored unchanged.
                    viewModel.accountInfo = validPhone ?: rawText

                    (requireActivity() as ProfileActivity).goToNextFragment(ProfileCreatePwdFragment(), "ResetPwdCreatePwdFragment")
                }
            }
        }

        txtEmailAddress = view.findViewById(R.id.emailAddress)
        // Only IME_ACTION_NEXT is consumed; other actions return false so the default handling
        // still runs.
        txtEmailAddress.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_NEXT) {
                (requireActivity() as ProfileActivity).hideKeyboard(txtEmailAddress)
                next()
                return@setOnEditorActionListener true
            }
            false
        }

        val btnContinue = view.findViewById<Button>(R.id.btn_continue)
        btnContinue.setOnClickListener { next() }
    }

    private fun next() {
        // Any return value is ignored; the fragment reacts only through the resetPwdAccountState
        // observer.
        viewModel.resetPwdAccountValidation(txtEmailAddress.text.toString())
    }
}
