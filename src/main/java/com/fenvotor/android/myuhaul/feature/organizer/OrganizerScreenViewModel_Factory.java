/*
 * Builds OrganizerScreenViewModel instances from ten dependencies, each held in its own provider.
 * create() stores the providers. get() asks each provider for a value in a fixed order, casts it
 * to the type the view model expects and passes all ten to newInstance, which calls the
 * constructor. newInstance can also be used directly when the dependencies are already in hand.
 * Apart from the providers no state is kept, so each get() yields a new view model.
 */
package com.fenvotor.android.myuhaul.feature.organizer;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager;
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager;
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabaseManager;
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerLocationRepo;
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository;
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepo;
import com.fenvotor.android.myuhaul.feature.organizer.ui.smartLabel.SmartLabelValidator;

public final class OrganizerScreenViewModel_Factory implements Factory {
  /**
   * Supplies the first constructor argument, an IEncryptedSharedPreferences.
   */
  private final Factory iEncryptedSharedPreferencesProvider;

  private final Factory organizerRepositoryProvider;

  /**
   * Supplies the OrganizerLocationRepo argument. The field name differs from that type, so match
   * it to the constructor by position, not by name.
   */
  private final Factory locationRepoProvider;

  private final Factory uhiLocationRepoProvider;

  private final Factory smartLabelValidatorProvider;

  private final Factory airshipManagerProvider;

  private final Factory snowplowManagerProvider;

  /**
   * Supplies the OrganizerDatabaseManager, the eighth argument of newInstance.
   */
  private final Factory databaseMangerProvider;

  /**
   * Supplies the value passed as newInstance's settingsRepo parameter.
   */
  private final Factory organizerSettingRepoProvider;

  /**
   * Supplies the OrganizerLockCountdownManager, a type that OrganizerLockCountdownManager_Factory
   * in this package can build from a Context.
   */
  private final Factory
      organizerLockCountdownManagerProvider;

  /**
   * Parameter order must match create() and the field assignments; all ten share type Factory, so a
   * swap compiles and only fails at the casts in get().
   */
  private OrganizerScreenViewModel_Factory(
      Factory iEncryptedSharedPreferencesProvider,
      Factory organizerRepositoryProvider,
      Factory locationRepoProvider,
      Factory uhiLocationRepoProvider,
      Factory smartLabelValidatorProvider,
      Factory airshipManagerProvider,
      Factory snowplowManagerProvider,
      Factory databaseMangerProvider,
      Factory organizerSettingRepoProvider,
      Factory organizerLockCountdownManagerProvider) {
    this.iEncryptedSharedPreferencesProvider = iEncryptedSharedPreferencesProvider;
    this.organizerRepositoryProvider = organizerRepositoryProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.uhiLocationRepoProvider = uhiLocationRepoProvider;
    this.smartLabelValidatorProvider = smartLabelValidatorProvider;
    this.airshipManagerProvider = airshipManagerProvider;
    this.snowplowManagerProvider = snowplowManagerProvider;
    this.databaseMangerProvider = databaseMangerProvider;
    this.organizerSettingRepoProvider = organizerSettingRepoProvider;
    this.organizerLockCountdownManagerProvider = organizerLockCountdownManagerProvider;
  }

  @Override
  public OrganizerScreenViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order. A provider that returns the wrong type throws ClassCastException here, before any
    // view model exists.
    return newInstance((IEncryptedSharedPreferences) iEncryptedSharedPreferencesProvider.get(), (OrganizerRepository) organizerRepositoryProvider.get(), (OrganizerLocationRepo) locationRepoProvider.get(), (UhiLocationRepo) uhiLocationRepoProvider.get(), (SmartLabelValidator) smartLabelValidatorProvider.get(), (AirshipManager) airshipManagerProvider.get(), (SnowplowManager) snowplowManagerProvider.get(), (OrganizerDatabaseManager) databaseMangerProvider.get(), (OrganizerSettingRepo) organizerSettingRepoProvider.get(), (OrganizerLockCountdownManager) organizerLockCountdownManagerProvider.get());
  }

  public static OrganizerScreenViewModel_Factory create(
      Factory iEncryptedSharedPreferencesProvider,
      Factory organizerRepositoryProvider,
      Factory locationRepoProvider,
      Factory uhiLocationRepoProvider,
      Factory smartLabelValidatorProvider,
      Factory airshipManagerProvider,
      Factory snowplowManagerProvider,
      Factory databaseMangerProvider,
      Factory organizerSettingRepoProvider,
      Factory organizerLockCountdownManagerProvider) {
    // Passes the ten providers through in declaration order; create() adds nothing beyond what the
    // private constructor does.
    return new OrganizerScreenViewModel_Factory(iEncryptedSharedPreferencesProvider, organizerRepositoryProvider, locationRepoProvider, uhiLocationRepoProvider, smartLabelValidatorProvider, airshipManagerProvider, snowplowManagerProvider, databaseMangerProvider, organizerSettingRepoProvider, organizerLockCountdownManagerProvider);
  }

  /**
   * Some parameter names differ from the provider field names (organizerRepo, settingsRepo,
   * databaseManager), but the order matches get()'s arguments, so callers must match by position.
   */
  public static OrganizerScreenViewModel newInstance(
      IEncryptedSharedPreferences iEncryptedSharedPreferences,
      OrganizerRepository organizerRepo, OrganizerLocationRepo organizerLocationRepo,
      UhiLocationRepo uhiLocationRepo, SmartLabelValidator smartLabelValidator,
      AirshipManager airshipManager, SnowplowManager snowplowManager,
      OrganizerDatabaseManager databaseManager, OrganizerSettingRepo settingsRepo,
      OrganizerLockCountdownManager organizerLockCountdownManager) {
    // Constructs a new view model on every call; no instance is cached or reused.
    return new OrganizerScreenViewModel(iEncryptedSharedPreferences, organizerRepo, organizerLocationRepo, uhiLocationRepo, smartLabelValidator, airshipManager, snowplowManager, databaseManager, settingsRepo, organizerLockCountdownManager);
  }
}
