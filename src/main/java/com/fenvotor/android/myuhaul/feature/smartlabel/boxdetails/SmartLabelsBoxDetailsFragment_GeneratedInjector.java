/*
 * Declares one method that takes a SmartLabelsBoxDetailsFragment to inject into.
 */
package com.fenvotor.android.myuhaul.feature.smartlabel.boxdetails;

public interface SmartLabelsBoxDetailsFragment_GeneratedInjector {
  void injectSmartLabelsBoxDetailsFragment(SmartLabelsBoxDetailsFragment smartLabelsBoxDetailsFragment);
}
