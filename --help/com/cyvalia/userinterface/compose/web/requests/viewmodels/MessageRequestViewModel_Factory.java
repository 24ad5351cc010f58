package com.cyvalia.userinterface.compose.web.requests.viewmodels;

import javax.inject.Provider;

import android.content.Context;

import com.cyvalia.userinterface.hybrid.HybridService;

/**
 * Creates a new MessageRequestViewModel on each get call; nothing is cached here.
 */
public final class MessageRequestViewModel_Factory implements Provider<MessageRequestViewModel> {
  private final Provider<HybridService> hybridServiceProvider;

  private final Provider<Context> contextProvider;

  private MessageRequestViewModel_Factory(Provider<HybridService> hybridServiceProvider,
      Provider<Context> contextProvider) {
    this.hybridServiceProvider = hybridServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageRequestViewModel get() {
    // Both providers are queried again per call.
    return newInstance(hybridServiceProvider.get(), contextProvider.get());
  }

  public static MessageRequestViewModel_Factory create(
      Provider<HybridService> hybridServiceProvider, Provider<Context> contextProvider) {
    return new MessageRequestViewModel_Factory(hybridServiceProvider, contextProvider);
  }

  /**
   * Service comes before context here, the reverse of ContactRequestViewModel; follow this
   * constructor's order.
   */
  public static MessageRequestViewModel newInstance(HybridService hybridService, Context context) {
    return new MessageRequestViewModel(hybridService, context);
  }
}
