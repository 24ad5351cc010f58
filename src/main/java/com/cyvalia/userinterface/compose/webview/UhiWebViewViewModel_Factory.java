package com.cyvalia.userinterface.compose.webview;

import Dj.e_2;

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
public final class UhiWebViewViewModel_Factory implements e_2 {
  private final e_2 hybridCameraRequestProvider;

  private final e_2 hybridContactsRequestProvider;

  private final e_2 hybridLegacyRequestProvider;

  private final e_2 hybridLocationRequestProvider;

  private final e_2 hybridMessageRequestProvider;

  private final e_2 hybridOpenWebLinkRequestProvider;

  private final e_2 hybridPaymentTerminalRequestProvider;

  private final e_2 hybridScannerRequestProvider;

  private final e_2 hybridBelritraRequestFlowProvider;

  private final e_2 loggerProvider;

  private final e_2 uiScannerManagerProvider;

  /**
   * All eleven parameters share one type. A swapped argument here, in create or in newInstance
   * still compiles but wires the wrong provider, and it shows up only as a ClassCastException in
   * get.
   */
  private UhiWebViewViewModel_Factory(
      e_2 hybridCameraRequestProvider,
      e_2 hybridContactsRequestProvider,
      e_2 hybridLegacyRequestProvider,
      e_2 hybridLocationRequestProvider,
      e_2 hybridMessageRequestProvider,
      e_2 hybridOpenWebLinkRequestProvider,
      e_2 hybridPaymentTerminalRequestProvider,
      e_2 hybridScannerRequestProvider,
      e_2 hybridBelritraRequestFlowProvider,
      e_2 loggerProvider, e_2 uiScannerManagerProvider) {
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
      e_2 hybridCameraRequestProvider,
      e_2 hybridContactsRequestProvider,
      e_2 hybridLegacyRequestProvider,
      e_2 hybridLocationRequestProvider,
      e_2 hybridMessageRequestProvider,
      e_2 hybridOpenWebLinkRequestProvider,
      e_2 hybridPaymentTerminalRequestProvider,
      e_2 hybridScannerRequestProvider,
      e_2 hybridBelritraRequestFlowProvider,
      e_2 loggerProvider, e_2 uiScannerManagerProvider) {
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
