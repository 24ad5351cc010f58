package com.cyvalia.network.repo;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import androidx.datastore.core.DataStore;

import com.cyvalia.network.providers.UserProvider;
import com.cyvalia.network.service.dealer.EnterpriseDealerService;
import com.cyvalia.network.service.movinghelper.MovingHelperService;
import com.cyvalia.network.service.systemmember.EnterpriseSystemMemberService;

import kotlinx.serialization.json.Json;

/**
 * Wires seven dependencies into EnterpriseAuthRepo and builds a new repo on each get(), pulling
 * one value from every provider. A provider that creates per call therefore hands this repo its
 * own service instances.
 */
public final class EnterpriseAuthRepo_Factory implements Factory<EnterpriseAuthRepo> {
  private final Factory<UserProvider> userProvider;

  private final Factory<Json> jsonProvider;

  private final Factory<DataStore> dataStoreProvider;

  private final Factory<CoroutineScope> ioScopeProvider;

  private final Factory<EnterpriseSystemMemberService> systemMemberServiceProvider;

  private final Factory<MovingHelperService> movingHelperServiceProvider;

  private final Factory<EnterpriseDealerService> enterpriseDealerServiceProvider;

  private EnterpriseAuthRepo_Factory(Factory<UserProvider> userProvider,
      Factory<Json> jsonProvider, Factory<DataStore> dataStoreProvider,
      Factory<CoroutineScope> ioScopeProvider,
      Factory<EnterpriseSystemMemberService> systemMemberServiceProvider,
      Factory<MovingHelperService> movingHelperServiceProvider,
      Factory<EnterpriseDealerService> enterpriseDealerServiceProvider) {
    this.userProvider = userProvider;
    this.jsonProvider = jsonProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.systemMemberServiceProvider = systemMemberServiceProvider;
    this.movingHelperServiceProvider = movingHelperServiceProvider;
    this.enterpriseDealerServiceProvider = enterpriseDealerServiceProvider;
  }

  @Override
  public EnterpriseAuthRepo get() {
    // Values are passed by position, so this list must stay aligned with newInstance's parameters.
    return newInstance(userProvider.get(), jsonProvider.get(), dataStoreProvider.get(),
        ioScopeProvider.get(), systemMemberServiceProvider.get(), movingHelperServiceProvider.get(), enterpriseDealerServiceProvider.get());
  }

  /**
   * create() and newInstance() take their arguments in the order of the EnterpriseAuthRepo
   * constructor. When that constructor changes, all three signatures must change with it.
   */
  public static EnterpriseAuthRepo_Factory create(Factory<UserProvider> userProvider,
      Factory<Json> jsonProvider, Factory<DataStore> dataStoreProvider,
      Factory<CoroutineScope> ioScopeProvider,
      Factory<EnterpriseSystemMemberService> systemMemberServiceProvider,
      Factory<MovingHelperService> movingHelperServiceProvider,
      Factory<EnterpriseDealerService> enterpriseDealerServiceProvider) {
    return new EnterpriseAuthRepo_Factory(userProvider, jsonProvider, dataStoreProvider, ioScopeProvider, systemMemberServiceProvider, movingHelperServiceProvider, enterpriseDealerServiceProvider);
  }

  public static EnterpriseAuthRepo newInstance(UserProvider userProvider, Json json,
      DataStore dataStore, CoroutineScope ioScope, EnterpriseSystemMemberService systemMemberService, MovingHelperService movingHelperService, EnterpriseDealerService enterpriseDealerService) {
    return new EnterpriseAuthRepo(userProvider, json, dataStore, ioScope, systemMemberService, movingHelperService, enterpriseDealerService);
  }
}
