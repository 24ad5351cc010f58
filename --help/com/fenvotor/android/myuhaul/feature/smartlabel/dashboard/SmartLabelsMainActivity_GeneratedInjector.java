package com.fenvotor.android.myuhaul.feature.smartlabel.dashboard;

/**
 * Single entry point that fills the injected members of SmartLabelsMainActivity.
 */
public interface SmartLabelsMainActivity_GeneratedInjector {
  void injectSmartLabelsMainActivity(SmartLabelsMainActivity smartLabelsMainActivity);
}
