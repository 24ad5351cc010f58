/*
 * Hilt entry point, installed in the fragment component, through which a SmartLabelsSearchFragment
 * receives its injected members.
 */
package com.fenvotor.android.myuhaul.feature.smartlabel.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SmartLabelsSearchFragment_GeneratedInjector {
  void injectSmartLabelsSearchFragment(SmartLabelsSearchFragment smartLabelsSearchFragment);
}
