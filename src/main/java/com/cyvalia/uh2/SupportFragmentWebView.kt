/*
 * Shows a titled page with a back row and a child WebFragment that loads either a full URL or a
 * page path. Build it with newUrlInstance or newPathInstance, because onViewCreated calls
 * requireArguments and fails without arguments. The back row asks the host activity to switch with
 * setFragment(3).
 */
package com.cyvalia.uh2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cyvalia.uh2.databinding.FragmentSupportWebViewBinding
import com.cyvalia.uh2.fragments.WebFragment

class SupportFragmentWebView : Fragment(R.layout.fragment_support_web_view) {

    private val binding by viewBinding(FragmentSupportWebViewBinding::bind)

    override fun onAttach(context: Context) {
        // The cast in the back row's listener depends on this check.
        if (requireActivity() !is FenvoTorAppBarActivity) throw RuntimeException("Activity is not FenvoTorAppBarActivity!")
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            lnrBack.setOnClickListener {
                val activity = requireActivity() as FenvoTorAppBarActivity
                activity.setFragment(3)
            }
            textTitle.text = requireArguments().getString(KEY_TITLE)
        }

        // After recreation the restored child still carries this tag, so returning here avoids
        // adding a second WebFragment.
        if (childFragmentManager.findFragmentByTag(TAG) != null) return
        val webViewFragment = WebFragment()
        // A missing or empty KEY_URL falls back to the path: newPathInstance("Terms", "/x/") gives
        // ARG_PAGE_PATH "/x/".
        webViewFragment.arguments = if (requireArguments().getString(KEY_URL).isNullOrEmpty()) {
            bundleOf("ARG_PAGE_PATH" to requireArguments().getString(KEY_PATH))
        } else {
            bundleOf("ARG_URL" to requireArguments().getString(KEY_URL))
        }

        // The child is added at once, and the commit does not throw if state was already saved.
        childFragmentManager.beginTransaction()
            .add(R.id.frameLoadingContainer, webViewFragment, TAG).commitNowAllowingStateLoss()
    }

    companion object {

        const val TAG = "SupportWebView"
        private const val KEY_URL = "KEY_URL"
        private const val KEY_PATH = "KEY_PATH"
        private const val KEY_TITLE = "KEY_TITLE"

        @JvmStatic
        fun newUrlInstance(title: String, url: String) =
            SupportFragmentWebView().apply {
                arguments = bundleOf(KEY_TITLE to title, KEY_URL to url)
            }

        @JvmStatic
        fun newPathInstance(title: String, path: String) =
            SupportFragmentWebView().apply {
                arguments = bundleOf(KEY_TITLE to title, KEY_PATH to path)
            }

    }

}
