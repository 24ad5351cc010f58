package com.cyvalia.network.repo;

import Dj.e_2;

import com.cyvalia.network.providers.UserProvider;
import com.cyvalia.network.service.application.EnterpriseApplicationService;
import com.cyvalia.network.service.systemmember.EnterpriseSystemMemberService;

/**
 * Every get() asks userProvider for a UserProvider. If that provider is UserProvider_Factory, each
 * repo receives its own new UserProvider rather than a shared one.
 */
public final class EnterprisePermissionRepo_Factory implements e_2<EnterprisePermissionRepo> {
  private final e_2<UserProvider> userProvider;

  private final e_2<EnterpriseSystemMemberService> enterpriseSystemMemberServiceProvider;

  private final e_2<EnterpriseApplicationService> enterpriseApplicationServiceProvider;

  private EnterprisePermissionRepo_Factory(e_2<UserProvider> userProvider,
      e_2<EnterpriseSystemMemberService> enterpriseSystemMemberServiceProvider,
      e_2<EnterpriseApplicationService> enterpriseApplicationServiceProvider) {
    this.userProvider = userProvider;
    this.enterpriseSystemMemberServiceProvider = enterpriseSystemMemberServiceProvider;
    this.enterpriseApplicationServiceProvider = enterpriseApplicationServiceProvider;
  }

  @Override
  public EnterprisePermissionRepo get() {
    return newInstance(userProvider.get(), enterpriseSystemMemberServiceProvider.get(), enterpriseApplicationServiceProvider.get());
  }

  public static EnterprisePermissionRepo_Factory create(e_2<UserProvider> userProvider,
      e_2<EnterpriseSystemMemberService> enterpriseSystemMemberServiceProvider,
      e_2<EnterpriseApplicationService> enterpriseApplicationServiceProvider) {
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
