package com.cyvalia.userinterface.compose.webview;

import dagger.internal.Factory;

import com.cyvalia.fenvotor.utility.log.Logger;
import com.cyvalia.userinterface.hybrid.request.camera.HybridCameraRequestFlow;
import com.cyvalia.userinterface.hybrid.request.contacts.HybridContactsRequestFlow;
import com.cyvalia.userinterface.hybrid.request.legacy.HybridLegacyRequestFlow;
import com.cyvalia.userinterface.hybrid.request.location.HybridLocationRequestFlow;
import com.cyvalia.userinterface.hybrid.request.message.HybridMessageRequestFlow;
import com.cyvalia.userinterface.hybrid.request.openweblink.HybridOpenWebLinkRequestFlow;
import com.cyvalia.userinterface.hybrid.request.paymentterminal.HybridPaymentTerminalRequestFlow;
import com.cyvalia.userinterface.hybrid.request.belritra.HybridBelritraRequestFlow;
import com.cyvalia.userinterface.hybrid.request.scanner.HybridScannerRequestFlow;
import com.cyvalia.userinterface.manage.UIScannerManager;

/**
 * Builds UhiWebViewViewModel from eleven providers. Each get asks every provider again, so whether
 * the flows and logger are shared between view models depends on each provider.
 */
public final class UhiWebViewViewModel_Factory implements Factory {
  private final Factory hybridCameraRequestProvider;

  private final Factory hybridContactsRequestProvider;

  private final Factory hybridLegacyRequestProvider;

  private final Factory hybridLocationRequestProvider;

  private final Factory hybridMessageRequestProvider;

  private final Factory hybridOpenWebLinkRequestProvider;

  private final Factory hybridPaymentTerminalRequestProvider;

  private final Factory hybridScannerRequestProvider;

  private final Factory hybridBelritraRequestFlowProvider;

  private final Factory loggerProvider;

  private final Factory uiScannerManagerProvider;

  /**
   * All eleven parameters share one type. A swapped argument here, in create or in newInstance
   * still compiles but wires the wrong provider, and it shows up only as a ClassCastException in
   * get.
   */
  private UhiWebViewViewModel_Factory(
      Factory hybridCameraRequestProvider,
      Factory hybridContactsRequestProvider,
      Factory hybridLegacyRequestProvider,
      Factory hybridLocationRequestProvider,
      Factory hybridMessageRequestProvider,
      Factory hybridOpenWebLinkRequestProvider,
      Factory hybridPaymentTerminalRequestProvider,
      Factory hybridScannerRequestProvider,
      Factory hybridBelritraRequestFlowProvider,
      Factory loggerProvider, Factory uiScannerManagerProvider) {
    this.hybridCameraRequestProvider = hybridCameraRequestProvider;
    this.hybridContactsRequestProvider = hybridContactsRequestProvider;
    this.hybridLegacyRequestProvider = hybridLegacyRequestProvider;
    this.hybridLocationRequestProvider = hybridLocationRequestProvider;
    this.hybridMessageRequestProvider = hybridMessageRequestProvider;
    this.hybridOpenWebLinkRequestProvider = hybridOpenWebLinkRequestProvider;
    this.hybridPaymentTerminalRequestProvider = hybridPaymentTerminalRequestProvider;
    this.hybridScannerRequestProvider = hybridScannerRequestProvider;
    this.hybridBelritraRequestFlowProvider = hybridBelritraRequestFlowProvider;
    this.loggerProvider = loggerProvider;
    this.uiScannerManagerProvider = uiScannerManagerProvider;
  }

  @Override
  public UhiWebViewViewModel get() {
    // Argument order must match the UhiWebViewViewModel constructor. Note that the scanner
    // provider comes before the Belritra one.
    return newInstance((HybridCameraRequestFlow) hybridCameraRequestProvider.get(), (HybridContactsRequestFlow) hybridContactsRequestProvider.get(), (HybridLegacyRequestFlow) hybridLegacyRequestProvider.get(), (HybridLocationRequestFlow) hybridLocationRequestProvider.get(), (HybridMessageRequestFlow) hybridMessageRequestProvider.get(), (HybridOpenWebLinkRequestFlow) hybridOpenWebLinkRequestProvider.get(), (HybridPaymentTerminalRequestFlow) hybridPaymentTerminalRequestProvider.get(), (HybridScannerRequestFlow) hybridScannerRequestProvider.get(), (HybridBelritraRequestFlow) hybridBelritraRequestFlowProvider.get(), (Logger) loggerProvider.get(), (UIScannerManager) uiScannerManagerProvider.get());
  }

  /**
   * The only way to obtain a factory, since the constructor is private.
   */
  public static UhiWebViewViewModel_Factory create(
      Factory hybridCameraRequestProvider,
      Factory hybridContactsRequestProvider,
      Factory hybridLegacyRequestProvider,
      Factory hybridLocationRequestProvider,
      Factory hybridMessageRequestProvider,
      Factory hybridOpenWebLinkRequestProvider,
      Factory hybridPaymentTerminalRequestProvider,
      Factory hybridScannerRequestProvider,
      Factory hybridBelritraRequestFlowProvider,
      Factory loggerProvider, Factory uiScannerManagerProvider) {
    return new UhiWebViewViewModel_Factory(hybridCameraRequestProvider, hybridContactsRequestProvider, hybridLegacyRequestProvider, hybridLocationRequestProvider, hybridMessageRequestProvider, hybridOpenWebLinkRequestProvider, hybridPaymentTerminalRequestProvider, hybridScannerRequestProvider, hybridBelritraRequestFlowProvider, loggerProvider, uiScannerManagerProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, bypassing the providers.
   */
  public static UhiWebViewViewModel newInstance(
      HybridCameraRequestFlow hybridCameraRequestFlow,
      HybridContactsRequestFlow hybridContactsRequestFlow,
      HybridLegacyRequestFlow hybridLegacyRequestFlow,
      HybridLocationRequestFlow hybridLocationRequestFlow,
      HybridMessageRequestFlow hybridMessageRequestFlow,
      HybridOpenWebLinkRequestFlow hybridOpenWebLinkRequestFlow,
      HybridPaymentTerminalRequestFlow hybridPaymentTerminalRequestFlow,
      HybridScannerRequestFlow hybridScannerRequestFlow,
      HybridBelritraRequestFlow hybridBelritraRequestFlow, Logger logger,
      UIScannerManager uiScannerManager) {
    return new UhiWebViewViewModel(hybridCameraRequestFlow, hybridContactsRequestFlow, hybridLegacyRequestFlow, hybridLocationRequestFlow, hybridMessageRequestFlow, hybridOpenWebLinkRequestFlow, hybridPaymentTerminalRequestFlow, hybridScannerRequestFlow, hybridBelritraRequestFlow, logger, uiScannerManager);
  }
}
