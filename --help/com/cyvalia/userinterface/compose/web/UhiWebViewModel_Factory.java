package com.cyvalia.userinterface.compose.web;

import javax.inject.Provider;

import com.cyvalia.fenvotor.utility.log.Logger;
import com.cyvalia.userinterface.hybrid.HybridJavaScript;
import com.cyvalia.userinterface.hybrid.HybridService;

/**
 * Creates a new UhiWebViewModel on each get call from three injected dependencies.
 */
public final class UhiWebViewModel_Factory implements Provider<UhiWebViewModel> {
  private final Provider<HybridJavaScript> hybridJavaScriptProvider;

  private final Provider<HybridService> hybridServiceProvider;

  private final Provider<Logger> loggerProvider;

  private UhiWebViewModel_Factory(Provider<HybridJavaScript> hybridJavaScriptProvider,
      Provider<HybridService> hybridServiceProvider, Provider<Logger> loggerProvider) {
    this.hybridJavaScriptProvider = hybridJavaScriptProvider;
    this.hybridServiceProvider = hybridServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UhiWebViewModel get() {
    // Providers are asked in constructor order: script, service, logger; each get call queries all
    // three again.
    return newInstance(hybridJavaScriptProvider.get(), hybridServiceProvider.get(), loggerProvider.get());
  }

  public static UhiWebViewModel_Factory create(
      Provider<HybridJavaScript> hybridJavaScriptProvider,
      Provider<HybridService> hybridServiceProvider, Provider<Logger> loggerProvider) {
    return new UhiWebViewModel_Factory(hybridJavaScriptProvider, hybridServiceProvider, loggerProvider);
  }

  /**
   * Parameter order mirrors the UhiWebViewModel constructor; keep both in step when either
   * changes.
   */
  public static UhiWebViewModel newInstance(HybridJavaScript hybridJavaScript,
      HybridService hybridService, Logger logger) {
    return new UhiWebViewModel(hybridJavaScript, hybridService, logger);
  }
}
