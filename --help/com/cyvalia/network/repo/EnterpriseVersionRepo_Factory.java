package com.cyvalia.network.repo;

import dagger.internal.Factory;

import com.cyvalia.network.providers.UserProvider;
import com.cyvalia.network.service.application.EnterpriseApplicationService;

/**
 * Same shape as EnterprisePermissionRepo_Factory minus the system member service. Each get() makes
 * a new EnterpriseVersionRepo from one UserProvider and one EnterpriseApplicationService.
 */
public final class EnterpriseVersionRepo_Factory implements Factory<EnterpriseVersionRepo> {
  private final Factory<UserProvider> userProvider;

  private final Factory<EnterpriseApplicationService> enterpriseApplicationServiceProvider;

  private EnterpriseVersionRepo_Factory(Factory<UserProvider> userProvider,
      Factory<EnterpriseApplicationService> enterpriseApplicationServiceProvider) {
    this.userProvider = userProvider;
    this.enterpriseApplicationServiceProvider = enterpriseApplicationServiceProvider;
  }

  @Override
  public EnterpriseVersionRepo get() {
    return newInstance(userProvider.get(), enterpriseApplicationServiceProvider.get());
  }

  public static EnterpriseVersionRepo_Factory create(Factory<UserProvider> userProvider,
      Factory<EnterpriseApplicationService> enterpriseApplicationServiceProvider) {
    return new EnterpriseVersionRepo_Factory(userProvider, enterpriseApplicationServiceProvider);
  }

  /**
   * For callers that already hold both instances and need no providers.
   */
  public static EnterpriseVersionRepo newInstance(UserProvider userProvider,
      EnterpriseApplicationService enterpriseApplicationService) {
    return new EnterpriseVersionRepo(userProvider, enterpriseApplicationService);
  }
}
