package com.fenvotor.android.myuhaul.feature.web;

/**
 * Declares the member-injection call that fills FenvotorWebViewContainerFragment's injected fields.
 */
public interface FenvotorWebViewContainerFragment_GeneratedInjector {
  void injectFenvotorWebViewContainerFragment(FenvotorWebViewContainerFragment fenvotorWebViewContainerFragment);
}
