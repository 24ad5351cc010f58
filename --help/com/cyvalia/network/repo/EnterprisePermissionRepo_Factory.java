package com.cyvalia.network.repo;

import dagger.internal.Factory;

import com.cyvalia.network.providers.UserProvider;
import com.cyvalia.network.service.application.EnterpriseApplicationService;
import com.cyvalia.network.service.systemmember.EnterpriseSystemMemberService;

/**
 * Every get() asks userProvider for a UserProvider. If that provider is UserProvider_Factory, each
 * repo receives its own new UserProvider rather than a shared one.
 */
public final class EnterprisePermissionRepo_Factory implements Factory<EnterprisePermissionRepo> {
  private final Factory<UserProvider> userProvider;

  private final Factory<EnterpriseSystemMemberService> enterpriseSystemMemberServiceProvider;

  private final Factory<EnterpriseApplicationService> enterpriseApplicationServiceProvider;

  private EnterprisePermissionRepo_Factory(Factory<UserProvider> userProvider,
      Factory<EnterpriseSystemMemberService> enterpriseSystemMemberServiceProvider,
      Factory<EnterpriseApplicationService> enterpriseApplicationServiceProvider) {
    this.userProvider = userProvider;
    this.enterpriseSystemMemberServiceProvider = enterpriseSystemMemberServiceProvider;
    this.enterpriseApplicationServiceProvider = enterpriseApplicationServiceProvider;
  }

  @Override
  public EnterprisePermissionRepo get() {
    return newInstance(userProvider.get(), enterpriseSystemMemberServiceProvider.get(), enterpriseApplicationServiceProvider.get());
  }

  public static EnterprisePermissionRepo_Factory create(Factory<UserProvider> userProvider,
      Factory<EnterpriseSystemMemberService> enterpriseSystemMemberServiceProvider,
      Factory<EnterpriseApplicationService> enterpriseApplicationServiceProvider) {
    return new EnterprisePermissionRepo_Factory(userProvider, enterpriseSystemMemberServiceProvider, enterpriseApplicationServiceProvider);
  }

  /**
   * The system member service and the application service are passed in that order. Keep it
   * matching the EnterprisePermissionRepo constructor, or the two services swap roles.
   */
  public static EnterprisePermissionRepo newInstance(UserProvider userProvider,
      EnterpriseSystemMemberService enterpriseSystemMemberService,
      EnterpriseApplicationService enterpriseApplicationService) {
    return new EnterprisePermissionRepo(userProvider, enterpriseSystemMemberService, enterpriseApplicationService);
  }
}
