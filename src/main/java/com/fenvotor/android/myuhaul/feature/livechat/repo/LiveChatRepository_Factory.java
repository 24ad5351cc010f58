/*
 * Builds LiveChatRepository from five providers kept as untyped fields. create() stores them
 * through the private constructor. Each get() call asks every provider for a value, casts it to
 * the matching constructor parameter type and passes the results to newInstance(), which
 * constructs a new repository each time. Callers that already hold the dependencies can call
 * newInstance() directly and skip the providers.
 */
package com.fenvotor.android.myuhaul.feature.livechat.repo;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import com.fenvotor.android.myuhaul.core.room.livechat.LiveChatDao;
import com.cyvalia.fenvotor.utility.log.Logger;

public final class LiveChatRepository_Factory implements Provider {
  private final Provider liveChatDaoProvider;

  private final Provider conversationClientWrapperProvider;

  private final Provider ioDispatcherProvider;

  private final Provider externalScopeProvider;

  private final Provider loggerProvider;

  private LiveChatRepository_Factory(Provider liveChatDaoProvider,
      Provider conversationClientWrapperProvider,
      Provider ioDispatcherProvider,
      Provider externalScopeProvider, Provider loggerProvider) {
    this.liveChatDaoProvider = liveChatDaoProvider;
    this.conversationClientWrapperProvider = conversationClientWrapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LiveChatRepository get() {
    // Each cast assumes its provider returns the matching type, so a provider bound to the wrong
    // type fails here with ClassCastException. The five values must also stay in the constructor's
    // parameter order.
    return newInstance((LiveChatDao) liveChatDaoProvider.get(), (TwilioConversationClientWrapper) conversationClientWrapperProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (CoroutineScope) externalScopeProvider.get(), (Logger) loggerProvider.get());
  }

  /**
   * This is the only public way to build the factory, because the constructor is private.
   */
  public static LiveChatRepository_Factory create(Provider liveChatDaoProvider,
      Provider conversationClientWrapperProvider,
      Provider ioDispatcherProvider,
      Provider externalScopeProvider, Provider loggerProvider) {
    return new LiveChatRepository_Factory(liveChatDaoProvider, conversationClientWrapperProvider, ioDispatcherProvider, externalScopeProvider, loggerProvider);
  }

  public static LiveChatRepository newInstance(LiveChatDao liveChatDao,
      TwilioConversationClientWrapper conversationClientWrapper, CoroutineDispatcher ioDispatcher,
      CoroutineScope externalScope, Logger logger) {
    return new LiveChatRepository(liveChatDao, conversationClientWrapper, ioDispatcher, externalScope, logger);
  }
}
