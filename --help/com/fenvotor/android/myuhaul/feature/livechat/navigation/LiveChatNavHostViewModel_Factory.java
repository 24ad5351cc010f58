package com.fenvotor.android.myuhaul.feature.livechat.navigation;

import dagger.internal.Provider;

public final class LiveChatNavHostViewModel_Factory implements Provider {
  @Override
  public LiveChatNavHostViewModel get() {
    return newInstance();
  }

  /**
   * Every call returns the same shared factory, but get still builds a new view model each time.
   */
  public static LiveChatNavHostViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveChatNavHostViewModel newInstance() {
    return new LiveChatNavHostViewModel();
  }

  public static final class InstanceHolder {
    static final LiveChatNavHostViewModel_Factory INSTANCE = new LiveChatNavHostViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
