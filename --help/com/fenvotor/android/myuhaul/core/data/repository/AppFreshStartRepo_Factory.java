package com.fenvotor.android.myuhaul.core.data.repository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppFreshStartRepo_Factory implements Provider<AppFreshStartRepo> {
  @Override
  public AppFreshStartRepo get() {
    return newInstance();
  }

  // With no dependencies, one shared factory serves all callers, but each get() still returns a
  // new repo.
  public static AppFreshStartRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppFreshStartRepo newInstance() {
    return new AppFreshStartRepo();
  }

  public static final class InstanceHolder {
    static final AppFreshStartRepo_Factory INSTANCE = new AppFreshStartRepo_Factory();

    private InstanceHolder() {
    }
  }
}
