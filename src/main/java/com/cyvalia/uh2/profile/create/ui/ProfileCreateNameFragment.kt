/*
 * First step of profile creation; it collects the first and last name. On view creation it marks
 * the shared ProfileViewModel as being in create mode. It hands itself and the view model to the
 * data-bound layout. continueProfileCreate stores both names in the view model and validates both.
 * It advances to ProfileCreateContactFragment only if both are valid. Error flags from
 * profileSetupDataState are shown as inline field errors, and signInOptionClicked leaves the flow
 * by finishing the activity.
 */
package com.cyvalia.uh2.profile.create.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.cyvalia.uh2.R
import com.cyvalia.uh2.databinding.FragmentProfileCreateNameBinding
import com.cyvalia.uh2.profile.ProfileActivity
import com.cyvalia.uh2.profile.ProfileViewModel

class ProfileCreateNameFragment : Fragment() {

    /**
     * Activity-scoped, so the names stored here are still in the same instance when the contact
     * and password steps run.
     */
    private val sharedViewModel : ProfileViewModel by activityViewModels()
    private var binding: FragmentProfileCreateNameBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentProfileCreateNameBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            profileCreateNameFragment = this@ProfileCreateNameFragment
            viewModel = sharedViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // Set each time the view is created, including after returning from a later step by back
        // navigation.
        sharedViewModel.isProfileCreate = true

        /*Observe profile data state. In profile create flow.*/
        sharedViewModel.profileSetupDataState.let { profileDataState ->
            profileDataState.observe(viewLifecycleOwner) {
                // A null state has no flags to show.
                if (it == null) return@observe

                // An empty name gets a required-field message. A non-empty name that fails
                // validation gets the length message instead.
                if (it.isFirstNameEmpty)
                    binding?.firstNameEditText?.error = getString(R.string.error_field_required)
                else if (it.isFirstNameInvalid)
                    binding?.firstNameEditText?.error = getString(R.string.error_name_length_large)

                if (it.isLastNameEmpty)
                    binding?.lastNameEditText?.error = getString(R.string.error_field_required)
                else if (it.isLastNameInvalid)
                    binding?.lastNameEditText?.error = getString(R.string.error_name_length_large)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulled so late observer callbacks and clicks find no binding instead of a destroyed
        // view.
        binding = null
    }

    fun signInOptionClicked() {
        // Finishes the whole host activity, not just this fragment.
        requireActivity().finish()
    }

    fun continueProfileCreate() {
        (requireActivity() as ProfileActivity).hideKeyboard()
        val firstName = binding?.firstNameEditText?.text.toString()
        val lastName = binding?.lastNameEditText?.text.toString()
        sharedViewModel.setFirstName(firstName)
        sharedViewModel.setLastName(lastName)
        // Both names are validated before the check, so errors for both fields can be flagged in
        // one tap.
        val validateFirstName = sharedViewModel.validateFirstName()
        val validateLastName = sharedViewModel.validateLastName()

        if (validateFirstName && validateLastName)
            (requireActivity() as ProfileActivity)
                .goToNextFragment(ProfileCreateContactFragment(), "ProfileCreateContactFragment")
    }
}
