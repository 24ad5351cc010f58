/*
 * Builds ToolsScreenViewModel instances from ten dependency providers. create stores the providers
 * once, and every later get() asks each provider for its value, casts it to the matching
 * constructor parameter type and hands the lot to newInstance, which calls the constructor
 * directly. Because newInstance runs new on each call, every get() returns a distinct view model,
 * while the dependencies it receives are whatever the providers give back. newInstance can also be
 * called with ready objects, skipping the providers entirely.
 */
package com.fenvotor.android.myuhaul.feature.tools.model;

import dagger.internal.Factory;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager;
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.fenvotor.android.myuhaul.core.data.repository.embedded.DynamicContentRepo;
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerLockCountdownManager;
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepo;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * The fields hold providers rather than values, so each dependency is looked up only when get()
 * runs, and again on every call.
 */
public final class ToolsScreenViewModel_Factory implements Factory {
  private final Factory buildConfigServiceProvider;

  /**
   * Supplies the AuthRepository passed as the customerRepo argument; the field name and the type
   * differ, so match providers to parameters by position, not by name.
   */
  private final Factory customerRepoProvider;

  private final Factory featureManagerProvider;

  private final Factory dynamicContentRepoProvider;

  private final Factory iEncryptedSharedPreferencesProvider;

  private final Factory organizerSettingsRepoProvider;

  private final Factory uhiProfileRepoProvider;

  private final Factory loggerProvider;

  private final Factory organizerLockCountdownManagerProvider;

  private final Factory contextProvider;

  /**
   * Providers are queried left to right in constructor order. A provider whose value is not the
   * expected type throws ClassCastException here, and a null provider field throws
   * NullPointerException, before any view model is built.
   */
  @Override
  public ToolsScreenViewModel get() {
    return newInstance((BuildConfigService) buildConfigServiceProvider.get(), (AuthRepository) customerRepoProvider.get(), (FeatureManager) featureManagerProvider.get(), (DynamicContentRepo) dynamicContentRepoProvider.get(), (IEncryptedSharedPreferences) iEncryptedSharedPreferencesProvider.get(), (OrganizerSettingRepo) organizerSettingsRepoProvider.get(), (UhiProfileRepo) uhiProfileRepoProvider.get(), (Logger) loggerProvider.get(), (OrganizerLockCountdownManager) organizerLockCountdownManagerProvider.get(), (Context) contextProvider.get());
  }

  /**
   * Private, so instances come only from create. No argument is checked for null, so a missing
   * provider shows up only on the first get().
   */
  private ToolsScreenViewModel_Factory(Factory buildConfigServiceProvider, Factory customerRepoProvider,
      Factory featureManagerProvider, Factory dynamicContentRepoProvider,
      Factory iEncryptedSharedPreferencesProvider, Factory organizerSettingsRepoProvider,
      Factory uhiProfileRepoProvider, Factory loggerProvider,
      Factory organizerLockCountdownManagerProvider, Factory contextProvider) {
    this.buildConfigServiceProvider = buildConfigServiceProvider;
    this.customerRepoProvider = customerRepoProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.dynamicContentRepoProvider = dynamicContentRepoProvider;
    this.iEncryptedSharedPreferencesProvider = iEncryptedSharedPreferencesProvider;
    this.organizerSettingsRepoProvider = organizerSettingsRepoProvider;
    this.uhiProfileRepoProvider = uhiProfileRepoProvider;
    this.loggerProvider = loggerProvider;
    this.organizerLockCountdownManagerProvider = organizerLockCountdownManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call returns a new factory around the given provider objects. The argument order must
   * match the constructor's, because every parameter has the same raw Factory type and a swapped
   * pair compiles without error.
   */
  public static ToolsScreenViewModel_Factory create(
      Factory buildConfigServiceProvider,
      Factory customerRepoProvider,
      Factory featureManagerProvider,
      Factory dynamicContentRepoProvider,
      Factory iEncryptedSharedPreferencesProvider,
      Factory organizerSettingsRepoProvider,
      Factory uhiProfileRepoProvider, Factory loggerProvider,
      Factory organizerLockCountdownManagerProvider,
      Factory contextProvider) {
    return new ToolsScreenViewModel_Factory(buildConfigServiceProvider, customerRepoProvider, featureManagerProvider, dynamicContentRepoProvider, iEncryptedSharedPreferencesProvider, organizerSettingsRepoProvider, uhiProfileRepoProvider, loggerProvider, organizerLockCountdownManagerProvider, contextProvider);
  }

  /**
   * Passes its ten arguments to the ToolsScreenViewModel constructor unchanged and in the same
   * order.
   */
  public static ToolsScreenViewModel newInstance(BuildConfigService buildConfigService,
      AuthRepository customerRepo, FeatureManager featureManager,
      DynamicContentRepo dynamicContentRepo,
      IEncryptedSharedPreferences iEncryptedSharedPreferences,
      OrganizerSettingRepo organizerSettingsRepo, UhiProfileRepo uhiProfileRepo, Logger logger,
      OrganizerLockCountdownManager organizerLockCountdownManager, Context context) {
    return new ToolsScreenViewModel(buildConfigService, customerRepo, featureManager, dynamicContentRepo, iEncryptedSharedPreferences, organizerSettingsRepo, uhiProfileRepo, logger, organizerLockCountdownManager, context);
  }
}
