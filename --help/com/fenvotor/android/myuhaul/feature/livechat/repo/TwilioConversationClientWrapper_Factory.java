package com.fenvotor.android.myuhaul.feature.livechat.repo;

import dagger.internal.Provider;

import android.content.Context;

import com.cyvalia.mobileapi.livechat.LiveChatService;
import com.cyvalia.fenvotor.utility.log.Logger;

public final class TwilioConversationClientWrapper_Factory implements Provider {
  private final Provider appContextProvider;

  private final Provider liveChatServiceProvider;

  private final Provider loggerProvider;

  /**
   * All three parameters share the type Provider, so swapping two still compiles and only fails at
   * a cast in get().
   */
  private TwilioConversationClientWrapper_Factory(Provider appContextProvider,
      Provider liveChatServiceProvider, Provider loggerProvider) {
    this.appContextProvider = appContextProvider;
    this.liveChatServiceProvider = liveChatServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TwilioConversationClientWrapper get() {
    // Each call reads every provider once and builds a new wrapper. It throws ClassCastException
    // if a provider yields the wrong type.
    return newInstance((Context) appContextProvider.get(), (LiveChatService) liveChatServiceProvider.get(), (Logger) loggerProvider.get());
  }

  public static TwilioConversationClientWrapper_Factory create(
      Provider appContextProvider, Provider liveChatServiceProvider,
      Provider loggerProvider) {
    return new TwilioConversationClientWrapper_Factory(appContextProvider, liveChatServiceProvider, loggerProvider);
  }

  public static TwilioConversationClientWrapper newInstance(Context appContext,
      LiveChatService liveChatService, Logger logger) {
    return new TwilioConversationClientWrapper(appContext, liveChatService, logger);
  }
}
