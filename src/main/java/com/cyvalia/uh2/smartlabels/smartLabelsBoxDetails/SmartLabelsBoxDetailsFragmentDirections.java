/*
 * Exposes a single factory for the action from box details to onboarding; the action carries only
 * its id and no arguments, and the private constructor blocks instantiation.
 */
package com.cyvalia.uh2.smartlabels.smartLabelsBoxDetails;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyvalia.uh2.R;

public class SmartLabelsBoxDetailsFragmentDirections {
    private SmartLabelsBoxDetailsFragmentDirections() {
    }

    @NonNull
    public static NavDirections smartLabelsBoxDetailsFragmentToSmartLabelsOnBoardingFragment() {
        return new ActionOnlyNavDirections(R.id.smartLabelsBoxDetailsFragmentToSmartLabelsOnBoardingFragment);
    }
}
