/*
 * Builds StartLiveChatFormViewModel objects from four providers. create stores the providers, and
 * every get pulls one value from each, casts it to the matching dependency type and passes all
 * four to newInstance, which calls the constructor. Because nothing is cached, each get returns a
 * new view model.
 */
package com.fenvotor.android.myuhaul.feature.livechat.ui.startlivechat;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.fenvotor.android.myuhaul.feature.livechat.repo.TwilioConversationClientWrapper;
import com.cyvalia.mobileapi.livechat.LiveChatService;
import com.cyvalia.fenvotor.utility.log.Logger;

public final class StartLiveChatFormViewModel_Factory implements Factory {
  private final Factory liveChatServiceProvider;

  private final Factory conversationClientWrapperProvider;

  private final Factory profileRepoProvider;

  private final Factory loggerProvider;

  /**
   * Private, so create is the only way in. The providers are stored as given, without null checks.
   */
  private StartLiveChatFormViewModel_Factory(Factory liveChatServiceProvider,
      Factory conversationClientWrapperProvider,
      Factory profileRepoProvider, Factory loggerProvider) {
    this.liveChatServiceProvider = liveChatServiceProvider;
    this.conversationClientWrapperProvider = conversationClientWrapperProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public StartLiveChatFormViewModel get() {
    // Providers are read in constructor order. A value of the wrong type makes its cast throw
    // ClassCastException, while a null passes the cast unchanged.
    return newInstance((LiveChatService) liveChatServiceProvider.get(), (TwilioConversationClientWrapper) conversationClientWrapperProvider.get(), (UhiProfileRepo) profileRepoProvider.get(), (Logger) loggerProvider.get());
  }

  public static StartLiveChatFormViewModel_Factory create(
      Factory liveChatServiceProvider,
      Factory conversationClientWrapperProvider,
      Factory profileRepoProvider, Factory loggerProvider) {
    return new StartLiveChatFormViewModel_Factory(liveChatServiceProvider, conversationClientWrapperProvider, profileRepoProvider, loggerProvider);
  }

  /**
   * Usable directly when the dependencies are already in hand, skipping the providers.
   */
  public static StartLiveChatFormViewModel newInstance(LiveChatService liveChatService,
      TwilioConversationClientWrapper conversationClientWrapper, UhiProfileRepo profileRepo,
      Logger logger) {
    return new StartLiveChatFormViewModel(liveChatService, conversationClientWrapper, profileRepo, logger);
  }
}
