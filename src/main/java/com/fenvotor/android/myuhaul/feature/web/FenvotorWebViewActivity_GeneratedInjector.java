package com.fenvotor.android.myuhaul.feature.web;

/**
 * Declares the member-injection call that fills FenvotorWebViewActivity's injected fields.
 */
public interface FenvotorWebViewActivity_GeneratedInjector {
  void injectFenvotorWebViewActivity(FenvotorWebViewActivity fenvotorWebViewActivity);
}
