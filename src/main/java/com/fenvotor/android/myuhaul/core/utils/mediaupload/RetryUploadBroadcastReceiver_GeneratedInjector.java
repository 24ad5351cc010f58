/*
 * Declares the component method that fills a RetryUploadBroadcastReceiver's injected members.
 */
package com.fenvotor.android.myuhaul.core.utils.mediaupload;

public interface RetryUploadBroadcastReceiver_GeneratedInjector {
  void injectRetryUploadBroadcastReceiver(RetryUploadBroadcastReceiver retryUploadBroadcastReceiver);
}
