/*
 * Supplies the stepper's three pages in order: choose scan or manual entry, then card details,
 * then billing information.
 */
package com.cyvalia.uh2.profile.creditcard.addmanual

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.stepstone.stepper.Step
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter
import com.cyvalia.uh2.profile.creditcard.AddCreditCardFragment
import com.cyvalia.uh2.profile.creditcard.addmanual.ui.AddManualCreditCardBillingInformationFragment
import com.cyvalia.uh2.profile.creditcard.addmanual.ui.AddManualCreditCardInformationFragment

class AddCreditCardStepperAdapter(fragmentManager: FragmentManager, var context: Context) :
    AbstractFragmentStepAdapter(fragmentManager, context) {

    override fun createStep(position: Int): Step {
        // A fresh fragment is built on each call; any position outside 0 to 2 falls back to the
        // first page.
        return when (position) {
            0 -> {
                AddCreditCardFragment.newInstance()
            }
            1 -> {
                AddManualCreditCardInformationFragment.newInstance()
            }
            2 -> {
                AddManualCreditCardBillingInformationFragment.newInstance()
            }
            else -> {
                AddCreditCardFragment.newInstance()
            }
        }
    }

    override fun getCount(): Int {
        // Must match the positions createStep handles; the stepper asks only for positions below
        // this count.
        return 3
    }
}
