package com.cyvalia.network.repo;

import Dj.e_2;

import Ol.F_2;

import Y2.h_2;

import com.cyvalia.network.providers.UserProvider;
import com.cyvalia.network.service.dealer.EnterpriseDealerService;
import com.cyvalia.network.service.movinghelper.MovingHelperService;
import com.cyvalia.network.service.systemmember.EnterpriseSystemMemberService;

import gm.d_2;

/**
 * Wires seven dependencies into EnterpriseAuthRepo and builds a new repo on each get(), pulling
 * one value from every provider. A provider that creates per call therefore hands this repo its
 * own service instances.
 */
public final class EnterpriseAuthRepo_Factory implements e_2<EnterpriseAuthRepo> {
  private final e_2<UserProvider> userProvider;

  private final e_2<d_2> jsonProvider;

  private final e_2<h_2> dataStoreProvider;

  private final e_2<F_2> ioScopeProvider;

  private final e_2<EnterpriseSystemMemberService> systemMemberServiceProvider;

  private final e_2<MovingHelperService> movingHelperServiceProvider;

  private final e_2<EnterpriseDealerService> enterpriseDealerServiceProvider;

  private EnterpriseAuthRepo_Factory(e_2<UserProvider> userProvider,
      e_2<d_2> jsonProvider, e_2<h_2> dataStoreProvider,
      e_2<F_2> ioScopeProvider,
      e_2<EnterpriseSystemMemberService> systemMemberServiceProvider,
      e_2<MovingHelperService> movingHelperServiceProvider,
      e_2<EnterpriseDealerService> enterpriseDealerServiceProvider) {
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
  public static EnterpriseAuthRepo_Factory create(e_2<UserProvider> userProvider,
      e_2<d_2> jsonProvider, e_2<h_2> dataStoreProvider,
      e_2<F_2> ioScopeProvider,
      e_2<EnterpriseSystemMemberService> systemMemberServiceProvider,
      e_2<MovingHelperService> movingHelperServiceProvider,
      e_2<EnterpriseDealerService> enterpriseDealerServiceProvider) {
    return new EnterpriseAuthRepo_Factory(userProvider, jsonProvider, dataStoreProvider, ioScopeProvider, systemMemberServiceProvider, movingHelperServiceProvider, enterpriseDealerServiceProvider);
  }

  public static EnterpriseAuthRepo newInstance(UserProvider userProvider, d_2 json,
      h_2 dataStore, F_2 ioScope, EnterpriseSystemMemberService systemMemberService, MovingHelperService movingHelperService, EnterpriseDealerService enterpriseDealerService) {
    return new EnterpriseAuthRepo(userProvider, json, dataStore, ioScope, systemMemberService, movingHelperService, enterpriseDealerService);
  }
}
