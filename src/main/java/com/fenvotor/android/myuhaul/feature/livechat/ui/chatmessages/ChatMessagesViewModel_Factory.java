/*
 * Builds ChatMessagesViewModel from five providers: the conversation client wrapper, the live chat
 * repository, the build config service, the app context and the logger. create() stores them
 * through the private constructor. get() reads every provider on each call, casts the results and
 * forwards them to newInstance(), which constructs a new view model every time, so this class
 * caches nothing.
 */
package com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;
import com.fenvotor.android.myuhaul.feature.livechat.repo.LiveChatRepository;
import com.fenvotor.android.myuhaul.feature.livechat.repo.TwilioConversationClientWrapper;
import com.cyvalia.fenvotor.utility.log.Logger;

import dagger.internal.Provider;

public final class ChatMessagesViewModel_Factory implements Provider {
  private final Provider conversationClientWrapperProvider;

  private final Provider liveChatRepositoryProvider;

  private final Provider buildConfigProvider;

  private final Provider appContextProvider;

  private final Provider loggerProvider;

  private ChatMessagesViewModel_Factory(
      Provider conversationClientWrapperProvider,
      Provider liveChatRepositoryProvider,
      Provider buildConfigProvider, Provider appContextProvider,
      Provider loggerProvider) {
    this.conversationClientWrapperProvider = conversationClientWrapperProvider;
    this.liveChatRepositoryProvider = liveChatRepositoryProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.appContextProvider = appContextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ChatMessagesViewModel get() {
    // Cast order must match the parameter order of newInstance. Because the providers are untyped,
    // a mismatch only surfaces at run time as ClassCastException.
    return newInstance((TwilioConversationClientWrapper) conversationClientWrapperProvider.get(), (LiveChatRepository) liveChatRepositoryProvider.get(), (BuildConfigService) buildConfigProvider.get(), (Context) appContextProvider.get(), (Logger) loggerProvider.get());
  }

  public static ChatMessagesViewModel_Factory create(
      Provider conversationClientWrapperProvider,
      Provider liveChatRepositoryProvider,
      Provider buildConfigProvider, Provider appContextProvider,
      Provider loggerProvider) {
    return new ChatMessagesViewModel_Factory(conversationClientWrapperProvider, liveChatRepositoryProvider, buildConfigProvider, appContextProvider, loggerProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build the view model without going
   * through providers.
   */
  public static ChatMessagesViewModel newInstance(
      TwilioConversationClientWrapper conversationClientWrapper,
      LiveChatRepository liveChatRepository, BuildConfigService buildConfig, Context appContext,
      Logger logger) {
    return new ChatMessagesViewModel(conversationClientWrapper, liveChatRepository, buildConfig, appContext, logger);
  }
}
