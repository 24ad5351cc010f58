/*
 * Declares one method that takes a SmartLabelsBoxesFragment to inject into.
 */
package com.fenvotor.android.myuhaul.feature.smartlabel.box;

public interface SmartLabelsBoxesFragment_GeneratedInjector {
  void injectSmartLabelsBoxesFragment(SmartLabelsBoxesFragment smartLabelsBoxesFragment);
}
