package com.cyvalia.userinterface.compose.web.webflow;

/**
 * Injector for {@link WebActivity}.
 */
public interface WebActivity_GeneratedInjector {
  /**
   * inject casts generatedComponent to this type before calling it.
   */
  void injectWebActivity(WebActivity webActivity);
}
