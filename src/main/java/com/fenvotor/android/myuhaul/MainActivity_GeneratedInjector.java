/*
 * Declares a single method that takes a MainActivity instance to inject.
 */
package com.fenvotor.android.myuhaul;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
