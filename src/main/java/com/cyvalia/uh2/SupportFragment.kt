package com.cyvalia.uh2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cyvalia.uh2.account.AccountManager
import com.cyvalia.uh2.databinding.FragmentSupportBinding
import java.net.URLEncoder

/**
 * Support screen listing help options. It must be hosted by FenvoTorAppBarActivity, because onAttach
 * rejects any other host.
 */
class SupportFragment : Fragment(R.layout.fragment_support) {

    private val binding by viewBinding(FragmentSupportBinding::bind)

    // Called when the fragment is attached to an activity context
    override fun onAttach(context: Context) {
        // Check if the activity attached to this fragment is of type FenvoTorAppBarActivity
        if (requireActivity() !is FenvoTorAppBarActivity) throw RuntimeException("Activity is not FenvoTorAppBarActivity!")
        // The host check runs before super.onAttach, so a wrong host fails with a RuntimeException
        // before the fragment attaches.
        super.onAttach(context)
    }

    // Called when the view is created
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initializing UI components
        initUI()
    }

    /**
     * If binding is null, no listener is set and every row stays inert.
     */
    private fun initUI() = binding?.apply {
        // Set version number in release note text view
        textReleaseNote.text = getString(R.string.version_number, "2.7.12", 403456)

        val activity = requireActivity() as FenvoTorAppBarActivity

        // Set click listeners for each support option
        relRoadsideAssistance.setOnClickListener {
            // Open roadside assistance URL in a WebActivity
            val intent = Intent(this@SupportFragment.activity, WebActivity::class.java)
            intent.putExtra("EXTRA_URL", getString(R.string.support_roadside_assistance_url))
            intent.putExtra("EXTRA_SHOW_BOTTOM_NAV_BAR", false)
            intent.putExtra("EXTRA_SHOW_BACK_BUTTON", true)
            intent.putExtra("EXTRA_CUSTOM_TITLE", getString(R.string.roadside_assistance))
            this@SupportFragment.activity?.startActivity(intent)
        }
        relFaqs.setOnClickListener {
            // Open FAQs URL in a WebActivity
            val intent = Intent(this@SupportFragment.activity, WebActivity::class.java)
            intent.putExtra("EXTRA_URL", getString(R.string.support_faqs_url))
            intent.putExtra("EXTRA_SHOW_BOTTOM_NAV_BAR", false)
            intent.putExtra("EXTRA_SHOW_BACK_BUTTON", true)
            intent.putExtra("EXTRA_CUSTOM_TITLE", getString(R.string.faqs))
            this@SupportFragment.activity?.startActivity(intent)
        }
        relLiveChat.setOnClickListener {
            // Open live chat URL in a WebActivity with pre-filled parameters
            val customer = AccountManager.getInstance().getCustomer(true)
            val intent = Intent(this@SupportFragment.activity, WebActivity::class.java)
            // Name, phone and email are URL-encoded, with spaces becoming "+", as in "Ann Lee" to
            // "Ann+Lee".
            intent.putExtra(
                "EXTRA_URL", getString(
                    R.string.support_live_chat_url,
                    URLEncoder.encode("${customer?.firstName ?: ""} ${customer?.lastName ?: ""}", "UTF-8"),
                    URLEncoder.encode(customer?.primaryPhone?.phoneNumber ?: "", "UTF-8"),
                    URLEncoder.encode(customer?.primaryEmailAddress?.email ?: "", "UTF-8")
                )
            )
            intent.putExtra("EXTRA_SHOW_BOTTOM_NAV_BAR", false)
            intent.putExtra("EXTRA_SHOW_BACK_BUTTON", true)
            intent.putExtra("EXTRA_CUSTOM_TITLE", getString(R.string.live_chat))
            this@SupportFragment.activity?.startActivity(intent)
        }
        relPrivacyPolicy.setOnClickListener {
            // Open privacy policy page in a WebActivity
            val intent = Intent(this@SupportFragment.activity, WebActivity::class.java)
            // Privacy and terms pass a page path instead of a full URL under a different extra
            // key.
            intent.putExtra("EXTRA_PAGE_PATH", "/Legal/PrivacyNotice/")
            intent.putExtra("EXTRA_SHOW_BOTTOM_NAV_BAR", false)
            intent.putExtra("EXTRA_SHOW_BACK_BUTTON", true)
            intent.putExtra("EXTRA_CUSTOM_TITLE", getString(R.string.privacy_policy_simple))
            this@SupportFragment.activity?.startActivity(intent)
        }
        relTerms.setOnClickListener {
            // Open Terms and Conditions page in a WebActivity
            val intent = Intent(this@SupportFragment.activity, WebActivity::class.java)
            intent.putExtra(
                "EXTRA_PAGE_PATH",
                getString(R.string.support_terms_and_conditions_url_path)
            )
            intent.putExtra("EXTRA_SHOW_BOTTOM_NAV_BAR", false)
            intent.putExtra("EXTRA_SHOW_BACK_BUTTON", true)
            intent.putExtra(
                "EXTRA_CUSTOM_TITLE",
                getString(R.string.terms_and_conditions)
            )
            this@SupportFragment.activity?.startActivity(intent)
        }
        relResourcesItems.setOnClickListener {
            // Navigate to Resources Fragment
            goToResourceFragment()
        }
        relEmailUs.setOnClickListener {
            // Compose email
            composeEmail()
        }
        relCallUs.setOnClickListener {
            // Dial phone number
            dialPhoneNumber()
        }
    }

    // Navigate to Resources Fragment
    private fun goToResourceFragment() {
        // The parent manager's main container is swapped for ResourcesFragment.
        val fragmentManager: FragmentManager = parentFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val resourcesFragment = ResourcesFragment()
        fragmentTransaction.replace(R.id.frameLayout_container_main, resourcesFragment)
        // No back-stack entry is added, so Back does not return to this screen.
        fragmentTransaction.commit()
    }

    // Compose email
    private fun composeEmail() {
        // ACTION_SENDTO with mailto data limits the choices to email apps.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:${getString(R.string.service_email)}")
        intent.putExtra(Intent.EXTRA_EMAIL, getString(R.string.service_email))
        // Starting the intent with no matching app would throw ActivityNotFoundException, so an
        // alert is shown instead.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        } else {
            // Show alert if no email app is available
            val title = getString(R.string.email_error)
            val message = getString(R.string.email_error_description)
            showAlert(title, message)
        }
    }

    // Dial phone number
    private fun dialPhoneNumber() {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:${getString(R.string.customer_service_dial_phone)}")
        // The same guard applies as for email, for devices with no dialer.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        } else {
            // Show alert if no dialer app is available
            val title = getString(R.string.call_failed)
            val message = getString(R.string.call_failed_description)
            showAlert(title, message)
        }
    }

    // Show alert
    private fun showAlert(title: String, message: String) {
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog?.dismiss() }
            .show()
    }
}
