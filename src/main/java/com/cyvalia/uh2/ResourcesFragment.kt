/*
 * Shows a resources screen whose two entries open web pages and whose back control hands
 * navigation to the host activity. The layout is inflated by the Fragment constructor, and
 * onViewCreated then wires listeners through the view binding. Each click goes through a tracking
 * wrapper, then through a helper that either builds an Intent for WebActivity or calls setFragment
 * on the host activity.
 */
package com.cyvalia.uh2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dynatrace.android.callback.Callback
import com.cyvalia.uh2.databinding.FragmentResourcesBinding

class ResourcesFragment : Fragment(R.layout.fragment_resources) {

    companion object {
        fun newInstance() = ResourcesFragment()
    }

    /**
     * The delegate binds the layout the constructor already inflated, and initUI reads it with a
     * null-safe call, so no listeners are set when it yields null.
     */
    private val binding by viewBinding(FragmentResourcesBinding::bind)

    override fun onAttach(context: Context) {
        // Rejects any other host activity at attach time, so the later casts to
        // FenvoTorAppBarActivity in the click handlers cannot fail.
        if(requireActivity() is FenvoTorAppBarActivity) {
            super.onAttach(context)
        } else {
            throw RuntimeException("Activity is not FenvoTorAppBarActivity!")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        // lnrBackResources and textTitle are nullable binding fields, meaning some layout variants
        // lack them; their setup is then skipped silently while both entries still work.
        binding?.run {
            damageCoverage.setOnClickListener {
                onDamageCoverageClick(it)
            }

            movingTips.setOnClickListener {
                onMovingTipsClick(it)
            }

            lnrBackResources?.setOnClickListener {
                onBackResourcesClick(it)
            }

            textTitle?.text = getString(R.string.resources)

        }
    }

    // Click handlers are wrapped with Dynatrace user-action tracking.
    private fun onDamageCoverageClick(view: View) {
        // The finally block pairs each enter with an exit even when starting the activity throws,
        // so tracked actions never stay open.
        Callback.onClick_enter(view)
        try {
            openDamageCoverage(view)
        } finally {
            Callback.onClick_exit()
        }
    }

    private fun onMovingTipsClick(view: View) {
        Callback.onClick_enter(view)
        try {
            openMovingTips(view)
        } finally {
            Callback.onClick_exit()
        }
    }

    private fun onBackResourcesClick(view: View) {
        Callback.onClick_enter(view)
        try {
            backToResources(view)
        } finally {
            Callback.onClick_exit()
        }
    }

    private fun openDamageCoverage(view: View?) {
        with(requireActivity() as FenvoTorAppBarActivity) {
            // Both web handlers send the same extra keys and differ only in URL and title
            // resources, so a key renamed in one handler must also change in the other.
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("EXTRA_URL", getString(R.string.damage_coverage_url))
            intent.putExtra("EXTRA_SHOW_BOTTOM_NAV_BAR", false)
            intent.putExtra("EXTRA_SHOW_BACK_BUTTON", true)
            intent.putExtra("EXTRA_CUSTOM_TITLE", getString(R.string.damage_coverage))
            startActivity(intent)
        }
    }

    private fun openMovingTips(view: View?) {

        with(requireActivity() as FenvoTorAppBarActivity) {

            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("EXTRA_URL", getString(R.string.moving_tips_url))
            intent.putExtra("EXTRA_SHOW_BOTTOM_NAV_BAR", false)
            intent.putExtra("EXTRA_SHOW_BACK_BUTTON", true)
            intent.putExtra("EXTRA_CUSTOM_TITLE", getString(R.string.moving_tips))
            startActivity(intent)
        }
    }

    private fun backToResources(view: View?) {
        with(requireActivity() as FenvoTorAppBarActivity) {
            // Navigation is left to the host's setFragment with index 3; nothing here pops the
            // back stack.
            setFragment(3)
        }
    }
}
