package com.fenvotor.android.myuhaul.feature.smartlabel.boxdetails;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenvotor.android.myuhaul.feature.smartlabel.R;

public class SmartLabelsBoxDetailsFragmentDirections {
  private SmartLabelsBoxDetailsFragmentDirections() {
  }

  /**
   * This action has no arguments; the onboarding screen is reached by its action id alone.
   */
  @NonNull
  public static NavDirections smartLabelsBoxDetailsFragmentToSmartLabelsOnBoardingFragment(
       ){
    return new ActionOnlyNavDirections(R.id.smartLabelsBoxDetailsFragmentToSmartLabelsOnBoardingFragment);
  }
}
