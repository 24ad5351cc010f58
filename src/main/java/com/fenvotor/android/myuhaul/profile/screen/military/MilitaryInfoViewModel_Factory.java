/*
 * Builds a MilitaryInfoViewModel from a UhiProfileRepo, a Logger and a Context, each read from a
 * javax.inject Provider every time get runs. create only stores the three providers. get casts
 * their results and hands them to newInstance, which calls the constructor directly.
 */
package com.fenvotor.android.myuhaul.profile.screen.military;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.cyvalia.fenvotor.utility.log.Logger;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MilitaryInfoViewModel_Factory implements Factory<MilitaryInfoViewModel> {
  private final Provider uhiProfileRepoProvider;

  private final Provider loggerProvider;

  private final Provider contextProvider;

  private MilitaryInfoViewModel_Factory(Provider uhiProfileRepoProvider,
      Provider loggerProvider, Provider contextProvider) {
    this.uhiProfileRepoProvider = uhiProfileRepoProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MilitaryInfoViewModel get() {
    // The providers are raw, so these casts are unchecked and a provider of the wrong type fails
    // here with a ClassCastException. Each call yields a new view model.
    return newInstance((UhiProfileRepo) uhiProfileRepoProvider.get(), (Logger) loggerProvider.get(),
        (Context) contextProvider.get());
  }

  public static MilitaryInfoViewModel_Factory create(
      Provider uhiProfileRepoProvider, Provider loggerProvider,
      Provider contextProvider) {
    return new MilitaryInfoViewModel_Factory(uhiProfileRepoProvider, loggerProvider, contextProvider);
  }

  public static MilitaryInfoViewModel newInstance(UhiProfileRepo uhiProfileRepo, Logger logger,
      Context context) {
    return new MilitaryInfoViewModel(uhiProfileRepo, logger, context);
  }
}
