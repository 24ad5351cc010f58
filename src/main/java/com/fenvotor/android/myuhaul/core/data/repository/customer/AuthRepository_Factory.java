package com.fenvotor.android.myuhaul.core.data.repository.customer;

import Dj.e_2;

import Ol.F_2;
import Ol.z_2;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager;
import com.fenvotor.android.myuhaul.core.logging.CrashlyticsUserRepo;
import com.fenvotor.android.myuhaul.core.room.customer.CustomerDao;
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;
import com.cyvalia.mobileapi.auth.AuthNativeServiceInterface;
import com.cyvalia.mobileapi.customer.lookup.CustomerLookupService;
import com.cyvalia.mobileapi.customer.remote.CustomerRemoteService;
import com.cyvalia.mobileapi.customer.repo.DeviceTokenDataStore;
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider;
import com.cyvalia.network.repo.EnterpriseAuthRepo;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Wires fifteen dependencies into a new AuthRepository on each get(). The constructor only stores
 * the sources, so nothing is fetched until get() is called.
 */
public final class AuthRepository_Factory implements e_2 {
  private final e_2 ioScopeProvider;

  private final e_2 customerDaoProvider;

  private final e_2 customerRemoteServiceProvider;

  private final e_2 customerCookieManagerProvider;

  private final e_2 deviceTokenDataStoreProvider;

  private final e_2 authNativeServiceProvider;

  private final e_2 ioDispatcherProvider;

  private final e_2 loggerProvider;

  private final e_2 crashlyticsUserRepoProvider;

  private final e_2 iEncryptedSharedPreferencesProvider;

  private final e_2 contextProvider;

  private final e_2 snowplowManagerProvider;

  private final e_2 nativeServiceCustomerProvider;

  private final e_2 enterpriseAuthRepoProvider;

  private final e_2 customerLookupServiceProvider;

  /**
   * The parameter order here, in create() and in get() must agree. Every source is typed e_2, so a
   * misplaced one compiles and breaks only at get(), with a ClassCastException.
   */
  private AuthRepository_Factory(e_2 ioScopeProvider,
      e_2 customerDaoProvider,
      e_2 customerRemoteServiceProvider,
      e_2 customerCookieManagerProvider,
      e_2 deviceTokenDataStoreProvider,
      e_2 authNativeServiceProvider,
      e_2 ioDispatcherProvider, e_2 loggerProvider,
      e_2 crashlyticsUserRepoProvider,
      e_2 iEncryptedSharedPreferencesProvider,
      e_2 contextProvider, e_2 snowplowManagerProvider,
      e_2 nativeServiceCustomerProvider,
      e_2 enterpriseAuthRepoProvider,
      e_2 customerLookupServiceProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.customerDaoProvider = customerDaoProvider;
    this.customerRemoteServiceProvider = customerRemoteServiceProvider;
    this.customerCookieManagerProvider = customerCookieManagerProvider;
    this.deviceTokenDataStoreProvider = deviceTokenDataStoreProvider;
    this.authNativeServiceProvider = authNativeServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.crashlyticsUserRepoProvider = crashlyticsUserRepoProvider;
    this.iEncryptedSharedPreferencesProvider = iEncryptedSharedPreferencesProvider;
    this.contextProvider = contextProvider;
    this.snowplowManagerProvider = snowplowManagerProvider;
    this.nativeServiceCustomerProvider = nativeServiceCustomerProvider;
    this.enterpriseAuthRepoProvider = enterpriseAuthRepoProvider;
    this.customerLookupServiceProvider = customerLookupServiceProvider;
  }

  @Override
  public AuthRepository get() {
    // ioScopeProvider is cast to F_2 and ioDispatcherProvider to z_2; swapping these two sources
    // compiles but fails here. The field nativeServiceCustomerProvider is itself a source, and its
    // value is cast to NativeServiceCustomerProvider.
    return newInstance((F_2) ioScopeProvider.get(), (CustomerDao) customerDaoProvider.get(), (CustomerRemoteService) customerRemoteServiceProvider.get(), (CustomerCookieManager) customerCookieManagerProvider.get(), (DeviceTokenDataStore) deviceTokenDataStoreProvider.get(), (AuthNativeServiceInterface) authNativeServiceProvider.get(), (z_2) ioDispatcherProvider.get(), (Logger) loggerProvider.get(), (CrashlyticsUserRepo) crashlyticsUserRepoProvider.get(), (IEncryptedSharedPreferences) iEncryptedSharedPreferencesProvider.get(), (Context) contextProvider.get(), (SnowplowManager) snowplowManagerProvider.get(), (NativeServiceCustomerProvider) nativeServiceCustomerProvider.get(), (EnterpriseAuthRepo) enterpriseAuthRepoProvider.get(), (CustomerLookupService) customerLookupServiceProvider.get());
  }

  public static AuthRepository_Factory create(e_2 ioScopeProvider,
      e_2 customerDaoProvider,
      e_2 customerRemoteServiceProvider,
      e_2 customerCookieManagerProvider,
      e_2 deviceTokenDataStoreProvider,
      e_2 authNativeServiceProvider,
      e_2 ioDispatcherProvider, e_2 loggerProvider,
      e_2 crashlyticsUserRepoProvider,
      e_2 iEncryptedSharedPreferencesProvider,
      e_2 contextProvider, e_2 snowplowManagerProvider,
      e_2 nativeServiceCustomerProvider,
      e_2 enterpriseAuthRepoProvider,
      e_2 customerLookupServiceProvider) {
    return new AuthRepository_Factory(ioScopeProvider, customerDaoProvider, customerRemoteServiceProvider, customerCookieManagerProvider, deviceTokenDataStoreProvider, authNativeServiceProvider, ioDispatcherProvider, loggerProvider, crashlyticsUserRepoProvider, iEncryptedSharedPreferencesProvider, contextProvider, snowplowManagerProvider, nativeServiceCustomerProvider, enterpriseAuthRepoProvider, customerLookupServiceProvider);
  }

  /**
   * Takes an already built CustomerCookieManager. Whether it is shared with other objects depends
   * on its source, which is asked once per get().
   */
  public static AuthRepository newInstance(F_2 ioScope, CustomerDao customerDao,
      CustomerRemoteService customerRemoteService, CustomerCookieManager customerCookieManager,
      DeviceTokenDataStore deviceTokenDataStore, AuthNativeServiceInterface authNativeService,
      z_2 ioDispatcher, Logger logger, CrashlyticsUserRepo crashlyticsUserRepo,
      IEncryptedSharedPreferences iEncryptedSharedPreferences, Context context,
      SnowplowManager snowplowManager, NativeServiceCustomerProvider nativeServiceCustomerProvider,
      EnterpriseAuthRepo enterpriseAuthRepo, CustomerLookupService customerLookupService) {
    return new AuthRepository(ioScope, customerDao, customerRemoteService, customerCookieManager, deviceTokenDataStore, authNativeService, ioDispatcher, logger, crashlyticsUserRepo, iEncryptedSharedPreferences, context, snowplowManager, nativeServiceCustomerProvider, enterpriseAuthRepo, customerLookupService);
  }
}
