package com.fenvotor.android.myuhaul.feature.web;

/**
 * Hilt calls this to fill in a FenvotorWebViewFragment's injected fields after the fragment exists.
 */
public interface FenvotorWebViewFragment_GeneratedInjector {
  void injectFenvotorWebViewFragment(FenvotorWebViewFragment fragment);
}
