package com.fenvotor.android.myuhaul.core.data.repository.customer;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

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
public final class AuthRepository_Factory implements Factory {
  private final Factory ioScopeProvider;

  private final Factory customerDaoProvider;

  private final Factory customerRemoteServiceProvider;

  private final Factory customerCookieManagerProvider;

  private final Factory deviceTokenDataStoreProvider;

  private final Factory authNativeServiceProvider;

  private final Factory ioDispatcherProvider;

  private final Factory loggerProvider;

  private final Factory crashlyticsUserRepoProvider;

  private final Factory iEncryptedSharedPreferencesProvider;

  private final Factory contextProvider;

  private final Factory snowplowManagerProvider;

  private final Factory nativeServiceCustomerProvider;

  private final Factory enterpriseAuthRepoProvider;

  private final Factory customerLookupServiceProvider;

  /**
   * The parameter order here, in create() and in get() must agree. Every source is typed Factory, so a
   * misplaced one compiles and breaks only at get(), with a ClassCastException.
   */
  private AuthRepository_Factory(Factory ioScopeProvider,
      Factory customerDaoProvider,
      Factory customerRemoteServiceProvider,
      Factory customerCookieManagerProvider,
      Factory deviceTokenDataStoreProvider,
      Factory authNativeServiceProvider,
      Factory ioDispatcherProvider, Factory loggerProvider,
      Factory crashlyticsUserRepoProvider,
      Factory iEncryptedSharedPreferencesProvider,
      Factory contextProvider, Factory snowplowManagerProvider,
      Factory nativeServiceCustomerProvider,
      Factory enterpriseAuthRepoProvider,
      Factory customerLookupServiceProvider) {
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
    // ioScopeProvider is cast to CoroutineScope and ioDispatcherProvider to CoroutineDispatcher; swapping these two sources
    // compiles but fails here. The field nativeServiceCustomerProvider is itself a source, and its
    // value is cast to NativeServiceCustomerProvider.
    return newInstance((CoroutineScope) ioScopeProvider.get(), (CustomerDao) customerDaoProvider.get(), (CustomerRemoteService) customerRemoteServiceProvider.get(), (CustomerCookieManager) customerCookieManagerProvider.get(), (DeviceTokenDataStore) deviceTokenDataStoreProvider.get(), (AuthNativeServiceInterface) authNativeServiceProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (Logger) loggerProvider.get(), (CrashlyticsUserRepo) crashlyticsUserRepoProvider.get(), (IEncryptedSharedPreferences) iEncryptedSharedPreferencesProvider.get(), (Context) contextProvider.get(), (SnowplowManager) snowplowManagerProvider.get(), (NativeServiceCustomerProvider) nativeServiceCustomerProvider.get(), (EnterpriseAuthRepo) enterpriseAuthRepoProvider.get(), (CustomerLookupService) customerLookupServiceProvider.get());
  }

  public static AuthRepository_Factory create(Factory ioScopeProvider,
      Factory customerDaoProvider,
      Factory customerRemoteServiceProvider,
      Factory customerCookieManagerProvider,
      Factory deviceTokenDataStoreProvider,
      Factory authNativeServiceProvider,
      Factory ioDispatcherProvider, Factory loggerProvider,
      Factory crashlyticsUserRepoProvider,
      Factory iEncryptedSharedPreferencesProvider,
      Factory contextProvider, Factory snowplowManagerProvider,
      Factory nativeServiceCustomerProvider,
      Factory enterpriseAuthRepoProvider,
      Factory customerLookupServiceProvider) {
    return new AuthRepository_Factory(ioScopeProvider, customerDaoProvider, customerRemoteServiceProvider, customerCookieManagerProvider, deviceTokenDataStoreProvider, authNativeServiceProvider, ioDispatcherProvider, loggerProvider, crashlyticsUserRepoProvider, iEncryptedSharedPreferencesProvider, contextProvider, snowplowManagerProvider, nativeServiceCustomerProvider, enterpriseAuthRepoProvider, customerLookupServiceProvider);
  }

  /**
   * Takes an already built CustomerCookieManager. Whether it is shared with other objects depends
   * on its source, which is asked once per get().
   */
  public static AuthRepository newInstance(CoroutineScope ioScope, CustomerDao customerDao,
      CustomerRemoteService customerRemoteService, CustomerCookieManager customerCookieManager,
      DeviceTokenDataStore deviceTokenDataStore, AuthNativeServiceInterface authNativeService,
      CoroutineDispatcher ioDispatcher, Logger logger, CrashlyticsUserRepo crashlyticsUserRepo,
      IEncryptedSharedPreferences iEncryptedSharedPreferences, Context context,
      SnowplowManager snowplowManager, NativeServiceCustomerProvider nativeServiceCustomerProvider,
      EnterpriseAuthRepo enterpriseAuthRepo, CustomerLookupService customerLookupService) {
    return new AuthRepository(ioScope, customerDao, customerRemoteService, customerCookieManager, deviceTokenDataStore, authNativeService, ioDispatcher, logger, crashlyticsUserRepo, iEncryptedSharedPreferences, context, snowplowManager, nativeServiceCustomerProvider, enterpriseAuthRepo, customerLookupService);
  }
}
