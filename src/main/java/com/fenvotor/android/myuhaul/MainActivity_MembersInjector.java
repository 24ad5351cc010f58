/*
 * Fills the dependency fields of a MainActivity from twelve providers held by one injector
 * instance. A caller builds the injector through create(), then calls injectMembers() with an
 * activity; that method asks each provider for a value and passes it to a matching static setter
 * that writes one field. The static setters can also be called directly to set a single field, for
 * example to put a test double in place, without touching the providers. The injector keeps no
 * state besides the providers, so one instance can serve any number of activities.
 */
package com.fenvotor.android.myuhaul;

import com.fenvotor.android.myuhaul.core.data.repository.AppFreshStartRepo;
import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager;
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager;
import com.fenvotor.android.myuhaul.core.data.repository.TwilioManager;
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager;
import com.fenvotor.android.myuhaul.di.geofence.old.GeofenceManagerOld;
import com.fenvotor.android.myuhaul.di.geofence.old.StorageGeofenceRepo;
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepo;
import com.fenvotor.android.myuhaul.feature.tripplanner.MapNavigationManager;
import com.cyvalia.network.repo.EnterpriseAuthRepo;
import com.cyvalia.fenvotor.utility.log.Logger;
import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Each injectMembers call fetches fresh values from the providers, so calling it twice on the same
 * activity calls every get() again and overwrites all twelve fields with whatever the providers
 * return the second time.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider field is final and set only in the constructor, and none is ever reassigned, so
   * the injector always reads from the providers it was created with.
   */
  private final Provider<MapNavigationManager> mapNavigationManagerProvider;

  private final Provider<UhiLocationRepo> uhiLocationRepoProvider;

  private final Provider<AppFreshStartRepo> appFreshStartRepoProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AirshipManager> airshipManagerProvider;

  private final Provider<SnowplowManager> snowplowManagerProvider;

  private final Provider<EnterpriseAuthRepo> enterpriseAuthRepoProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<OrganizerSettingRepo> organizerSettingRepoProvider;

  private final Provider<StorageGeofenceRepo> storageGeofenceRepoProvider;

  private final Provider<GeofenceManagerOld> geofenceManagerOldProvider;

  private final Provider<TwilioManager> twilioManagerProvider;

  /**
   * The constructor is private, so create() is the only way to build an injector; it stores the
   * providers without calling get() on any of them, so no dependency is built until injectMembers
   * runs.
   */
  private MainActivity_MembersInjector(Provider<MapNavigationManager> mapNavigationManagerProvider,
      Provider<UhiLocationRepo> uhiLocationRepoProvider,
      Provider<AppFreshStartRepo> appFreshStartRepoProvider, Provider<Logger> loggerProvider,
      Provider<AirshipManager> airshipManagerProvider,
      Provider<SnowplowManager> snowplowManagerProvider,
      Provider<EnterpriseAuthRepo> enterpriseAuthRepoProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<OrganizerSettingRepo> organizerSettingRepoProvider,
      Provider<StorageGeofenceRepo> storageGeofenceRepoProvider,
      Provider<GeofenceManagerOld> geofenceManagerOldProvider,
      Provider<TwilioManager> twilioManagerProvider) {
    this.mapNavigationManagerProvider = mapNavigationManagerProvider;
    this.uhiLocationRepoProvider = uhiLocationRepoProvider;
    this.appFreshStartRepoProvider = appFreshStartRepoProvider;
    this.loggerProvider = loggerProvider;
    this.airshipManagerProvider = airshipManagerProvider;
    this.snowplowManagerProvider = snowplowManagerProvider;
    this.enterpriseAuthRepoProvider = enterpriseAuthRepoProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.organizerSettingRepoProvider = organizerSettingRepoProvider;
    this.storageGeofenceRepoProvider = storageGeofenceRepoProvider;
    this.geofenceManagerOldProvider = geofenceManagerOldProvider;
    this.twilioManagerProvider = twilioManagerProvider;
  }

  /**
   * Arguments go to the constructor in the same order, so swapping two providers of the same type
   * here would silently wire them to the wrong fields.
   */
  public static MembersInjector<MainActivity> create(
      Provider<MapNavigationManager> mapNavigationManagerProvider,
      Provider<UhiLocationRepo> uhiLocationRepoProvider,
      Provider<AppFreshStartRepo> appFreshStartRepoProvider, Provider<Logger> loggerProvider,
      Provider<AirshipManager> airshipManagerProvider,
      Provider<SnowplowManager> snowplowManagerProvider,
      Provider<EnterpriseAuthRepo> enterpriseAuthRepoProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<OrganizerSettingRepo> organizerSettingRepoProvider,
      Provider<StorageGeofenceRepo> storageGeofenceRepoProvider,
      Provider<GeofenceManagerOld> geofenceManagerOldProvider,
      Provider<TwilioManager> twilioManagerProvider) {
    return new MainActivity_MembersInjector(mapNavigationManagerProvider, uhiLocationRepoProvider, appFreshStartRepoProvider, loggerProvider, airshipManagerProvider, snowplowManagerProvider, enterpriseAuthRepoProvider, featureManagerProvider, organizerSettingRepoProvider, storageGeofenceRepoProvider, geofenceManagerOldProvider, twilioManagerProvider);
  }

  /**
   * Providers are asked one at a time, in the order below, and each value is written before the
   * next provider is asked. If any get() throws, the fields written earlier keep their new values,
   * and the later ones keep whatever they held before the call.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // No null check is made anywhere in this sequence: a null returned by a provider is written
    // straight into the activity field.
    injectMapNavigationManager(instance, mapNavigationManagerProvider.get());
    injectUhiLocationRepo(instance, uhiLocationRepoProvider.get());
    injectAppFreshStartRepo(instance, appFreshStartRepoProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAirshipManager(instance, airshipManagerProvider.get());
    injectSnowplowManager(instance, snowplowManagerProvider.get());
    injectEnterpriseAuthRepo(instance, enterpriseAuthRepoProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
    injectOrganizerSettingRepo(instance, organizerSettingRepoProvider.get());
    injectStorageGeofenceRepo(instance, storageGeofenceRepoProvider.get());
    injectGeofenceManagerOld(instance, geofenceManagerOldProvider.get());
    injectTwilioManager(instance, twilioManagerProvider.get());
  }

  /**
   * Each setter writes to the activity field directly, which compiles only while that field is not
   * private and is reachable from this package; making it private or moving the activity breaks
   * this class.
   */
  public static void injectAirshipManager(MainActivity instance, AirshipManager airshipManager) {
    instance.airshipManager = airshipManager;
  }

  public static void injectAppFreshStartRepo(MainActivity instance,
      AppFreshStartRepo appFreshStartRepo) {
    instance.appFreshStartRepo = appFreshStartRepo;
  }

  public static void injectEnterpriseAuthRepo(MainActivity instance,
      EnterpriseAuthRepo enterpriseAuthRepo) {
    instance.enterpriseAuthRepo = enterpriseAuthRepo;
  }

  public static void injectFeatureManager(MainActivity instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectGeofenceManagerOld(MainActivity instance,
      GeofenceManagerOld geofenceManagerOld) {
    instance.geofenceManagerOld = geofenceManagerOld;
  }

  /**
   * The logger is written fourth in injectMembers, after the map navigation manager, the location
   * repo and the fresh-start repo, so anything those providers trigger during get() cannot rely on
   * this field yet.
   */
  public static void injectLogger(MainActivity instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectMapNavigationManager(MainActivity instance,
      MapNavigationManager mapNavigationManager) {
    instance.mapNavigationManager = mapNavigationManager;
  }

  public static void injectOrganizerSettingRepo(MainActivity instance,
      OrganizerSettingRepo organizerSettingRepo) {
    instance.organizerSettingRepo = organizerSettingRepo;
  }

  public static void injectSnowplowManager(MainActivity instance,
      SnowplowManager snowplowManager) {
    instance.snowplowManager = snowplowManager;
  }

  public static void injectStorageGeofenceRepo(MainActivity instance,
      StorageGeofenceRepo storageGeofenceRepo) {
    instance.storageGeofenceRepo = storageGeofenceRepo;
  }

  public static void injectTwilioManager(MainActivity instance, TwilioManager twilioManager) {
    instance.twilioManager = twilioManager;
  }

  /**
   * As with every setter here, a later call replaces the field value with no check of what was
   * there before.
   */
  public static void injectUhiLocationRepo(MainActivity instance,
      UhiLocationRepo uhiLocationRepo) {
    instance.uhiLocationRepo = uhiLocationRepo;
  }
}
