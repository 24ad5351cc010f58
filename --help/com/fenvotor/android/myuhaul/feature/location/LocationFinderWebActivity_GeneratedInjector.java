package com.fenvotor.android.myuhaul.feature.location;

/**
 * Injects dependencies into {@link LocationFinderWebActivity}.
 */
public interface LocationFinderWebActivity_GeneratedInjector {
  /**
   * Sets the injected members on the given activity instance.
   */
  void injectLocationFinderWebActivity(LocationFinderWebActivity locationFinderWebActivity);
}
