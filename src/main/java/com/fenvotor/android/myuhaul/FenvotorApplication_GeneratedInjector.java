package com.fenvotor.android.myuhaul;

/**
 * Fills the injected fields of the FenvotorApplication instance passed in.
 */
public interface FenvotorApplication_GeneratedInjector {
  void injectFenvotorApplication(FenvotorApplication fenvotorApplication);
}
