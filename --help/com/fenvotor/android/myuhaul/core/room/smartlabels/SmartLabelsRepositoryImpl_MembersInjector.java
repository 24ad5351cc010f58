package com.fenvotor.android.myuhaul.core.room.smartlabels;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the DAO field of an existing repository.
 */
public final class SmartLabelsRepositoryImpl_MembersInjector implements MembersInjector<SmartLabelsRepositoryImpl> {
  private final Provider<SmartLabelsDao> smartLabelsDaoProvider;

  public SmartLabelsRepositoryImpl_MembersInjector(
      Provider<SmartLabelsDao> smartLabelsDaoProvider) {
    this.smartLabelsDaoProvider = smartLabelsDaoProvider;
  }

  public static MembersInjector<SmartLabelsRepositoryImpl> create(
      Provider<SmartLabelsDao> smartLabelsDaoProvider) {
    return new SmartLabelsRepositoryImpl_MembersInjector(smartLabelsDaoProvider);
  }

  @Override
  public void injectMembers(SmartLabelsRepositoryImpl instance) {
    // Queries the provider each time an instance is injected.
    injectSmartLabelsDao(instance, smartLabelsDaoProvider.get());
  }

  public static void injectSmartLabelsDao(SmartLabelsRepositoryImpl instance,
      SmartLabelsDao smartLabelsDao) {
    // Direct field write; the field must stay visible within this package.
    instance.smartLabelsDao = smartLabelsDao;
  }
}
