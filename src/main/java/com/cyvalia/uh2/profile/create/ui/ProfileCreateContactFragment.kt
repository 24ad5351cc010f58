/*
 * Collects the phone number and email for the profile setup flow. The layout binding receives this
 * fragment and the activity-scoped ProfileViewModel, so layout expressions can reach both.
 * continueProfileSetup writes the typed text into the view model and runs both validators. Only
 * when both pass does it ask ProfileActivity to show the password step. The observer on
 * profileSetupDataState turns the state's flags into inline field errors.
 */
package com.cyvalia.uh2.profile.create.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.cyvalia.uh2.R
import com.cyvalia.uh2.databinding.FragmentProfileCreateContactBinding
import com.cyvalia.uh2.profile.ProfileActivity
import com.cyvalia.uh2.profile.ProfileCreatePwdFragment
import com.cyvalia.uh2.profile.ProfileViewModel

class ProfileCreateContactFragment : Fragment() {

    /**
     * activityViewModels scopes the view model to the host activity, so this step reads and writes
     * the same instance as the other setup steps.
     */
    private val sharedViewModel : ProfileViewModel by activityViewModels()
    private var binding: FragmentProfileCreateContactBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated against the container without attaching, because the fragment manager adds the
        // returned root itself.
        val binding = FragmentProfileCreateContactBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            profileSetupContactFragment = this@ProfileCreateContactFragment
            viewModel = sharedViewModel
            // With the view lifecycle as owner, LiveData used in layout expressions updates only
            // while this view exists.
            lifecycleOwner = viewLifecycleOwner
        }

        /*Observe profile data state. In profile create (Setup) flow.*/
        sharedViewModel.profileSetupDataState.let { profileDataState ->
            profileDataState.observe(viewLifecycleOwner) {
                // A null state carries no flags, so nothing is marked.
                if (it == null) return@observe

                // Empty and invalid phone show the same message. The invalid check runs only when
                // the field is not empty. Errors are only set here, never cleared.
                if (it.isPhoneEmpty)
                    binding?.phoneEditText?.error = getString(R.string.error_invalid_phone)
                else if (it.isPhoneInvalid)
                    binding?.phoneEditText?.error = getString(R.string.error_invalid_phone)

                if (it.isEmailEmpty)
                    binding?.emailEditText?.error = getString(R.string.error_invalid_email_only)
                else if (it.isEmailInvalid)
                    binding?.emailEditText?.error = getString(R.string.error_invalid_email_only)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the observer's safe calls and continueProfileSetup do not reach a destroyed
        // view.
        binding = null
    }

    fun continueProfileSetup() {
        (requireActivity() as ProfileActivity).hideKeyboard()
        val phone = binding?.phoneEditText?.text.toString()
        val email = binding?.emailEditText?.text.toString()
        sharedViewModel.setPhone(phone)
        sharedViewModel.setEmail(email)
        // Both validators run before the combined check, so a bad phone does not stop the email
        // from being checked as well.
        val validatePhone = sharedViewModel.validatePhone()
        val validateEmail = sharedViewModel.validateEmail()

        // The string is passed to goToNextFragment along with the new fragment.
        if (validatePhone && validateEmail)
            (requireActivity() as ProfileActivity)
                .goToNextFragment(ProfileCreatePwdFragment(), "ProfileCreatePwdFragment")
    }
}
