package com.cyvalia.belritra;

public interface BelritraActivity_GeneratedInjector {
  /**
   * Fills the fields of an existing activity and creates nothing new.
   */
  void injectBelritraActivity(BelritraActivity belritraActivity);
}
