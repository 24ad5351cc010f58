/*
 * Builds OrganizerSettingsViewModel instances for dependency injection by holding one provider per
 * constructor argument. create stores the five providers. Each get call pulls one value from every
 * provider, casts it to the expected type and hands the values to newInstance, which calls the
 * view model constructor. newInstance can also be called directly with ready objects, skipping the
 * providers.
 */
package com.fenvotor.android.myuhaul.feature.organizer;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerBackupManager;
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepo;
import com.cyvalia.fenvotor.utility.log.Logger;

public final class OrganizerSettingsViewModel_Factory implements Factory {
  /**
   * Supplies the OrganizerSettingRepo argument; like the other provider fields it is a raw
   * Factory, so its value is checked only by the cast in get.
   */
  private final Factory organizerSettingRepoProvider;

  private final Factory loggerProvider;

  private final Factory backUpManagerProvider;

  private final Factory sharedPrefProvider;

  private final Factory organizerLockCountdownManagerProvider;

  /**
   * Private, so create is the only way to build the factory; the five providers are stored as
   * given, with no null check.
   */
  private OrganizerSettingsViewModel_Factory(
      Factory organizerSettingRepoProvider,
      Factory loggerProvider, Factory backUpManagerProvider,
      Factory sharedPrefProvider,
      Factory organizerLockCountdownManagerProvider) {
    this.organizerSettingRepoProvider = organizerSettingRepoProvider;
    this.loggerProvider = loggerProvider;
    this.backUpManagerProvider = backUpManagerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.organizerLockCountdownManagerProvider = organizerLockCountdownManagerProvider;
  }

  @Override
  public OrganizerSettingsViewModel get() {
    // Arguments are fetched left to right in constructor order, and a provider returning the wrong
    // type fails here with ClassCastException. Whether repeated get calls share dependency objects
    // depends on each provider.
    return newInstance((OrganizerSettingRepo) organizerSettingRepoProvider.get(), (Logger) loggerProvider.get(), (OrganizerBackupManager) backUpManagerProvider.get(), (IEncryptedSharedPreferences) sharedPrefProvider.get(), (OrganizerLockCountdownManager) organizerLockCountdownManagerProvider.get());
  }

  public static OrganizerSettingsViewModel_Factory create(
      Factory organizerSettingRepoProvider,
      Factory loggerProvider, Factory backUpManagerProvider,
      Factory sharedPrefProvider,
      Factory organizerLockCountdownManagerProvider) {
    return new OrganizerSettingsViewModel_Factory(organizerSettingRepoProvider, loggerProvider, backUpManagerProvider, sharedPrefProvider, organizerLockCountdownManagerProvider);
  }

  public static OrganizerSettingsViewModel newInstance(OrganizerSettingRepo organizerSettingRepo,
      Logger logger, OrganizerBackupManager backUpManager,
      IEncryptedSharedPreferences sharedPref,
      OrganizerLockCountdownManager organizerLockCountdownManager) {
    return new OrganizerSettingsViewModel(organizerSettingRepo, logger, backUpManager, sharedPref, organizerLockCountdownManager);
  }
}
