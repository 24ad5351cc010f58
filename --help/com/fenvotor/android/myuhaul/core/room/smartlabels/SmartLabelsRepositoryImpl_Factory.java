package com.fenvotor.android.myuhaul.core.room.smartlabels;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartLabelsRepositoryImpl_Factory implements Factory<SmartLabelsRepositoryImpl> {
  private final Provider<SmartLabelsDao> smartLabelsDaoProvider;

  public SmartLabelsRepositoryImpl_Factory(Provider<SmartLabelsDao> smartLabelsDaoProvider) {
    this.smartLabelsDaoProvider = smartLabelsDaoProvider;
  }

  @Override
  public SmartLabelsRepositoryImpl get() {
    // The repository is built with no arguments and its DAO is set afterward by field injection,
    // so its constructor must not use the DAO.
    SmartLabelsRepositoryImpl instance = newInstance();
    SmartLabelsRepositoryImpl_MembersInjector.injectSmartLabelsDao(instance, smartLabelsDaoProvider.get());
    return instance;
  }

  public static SmartLabelsRepositoryImpl_Factory create(
      Provider<SmartLabelsDao> smartLabelsDaoProvider) {
    return new SmartLabelsRepositoryImpl_Factory(smartLabelsDaoProvider);
  }

  public static SmartLabelsRepositoryImpl newInstance() {
    return new SmartLabelsRepositoryImpl();
  }
}
