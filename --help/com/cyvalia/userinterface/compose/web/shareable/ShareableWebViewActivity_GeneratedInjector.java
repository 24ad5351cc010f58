package com.cyvalia.userinterface.compose.web.shareable;

/**
 * Injector for {@link ShareableWebViewActivity}.
 */
public interface ShareableWebViewActivity_GeneratedInjector {
  /**
   * The component returned by generatedComponent implements this, and inject casts to it.
   */
  void injectShareableWebViewActivity(ShareableWebViewActivity shareableWebViewActivity);
}
