package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation;

/**
 * Lets the component inject fields into a SelfCheckoutBarcodeScannerFragment.
 */
public interface SelfCheckoutBarcodeScannerFragment_GeneratedInjector {
  void injectSelfCheckoutBarcodeScannerFragment(
      SelfCheckoutBarcodeScannerFragment selfCheckoutBarcodeScannerFragment);
}
