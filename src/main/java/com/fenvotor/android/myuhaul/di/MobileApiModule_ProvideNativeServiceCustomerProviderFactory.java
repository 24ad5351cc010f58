package com.fenvotor.android.myuhaul.di;

import Dj.e_2;

import Ia.p0_2;

import Ol.F_2;

import com.fenvotor.android.myuhaul.core.room.customer.CustomerDao;
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider;

/**
 * Gets NativeServiceCustomerProvider through the held MobileApiModule, so the module decides which
 * implementation is returned. NativeServiceCustomerProviderImpl_Factory takes the same two inputs
 * but constructs the implementation directly.
 */
public final class MobileApiModule_ProvideNativeServiceCustomerProviderFactory implements e_2 {
  private final MobileApiModule module;

  private final e_2 customerDaoProvider;

  private final e_2 scopeProvider;

  private MobileApiModule_ProvideNativeServiceCustomerProviderFactory(MobileApiModule module,
      e_2 customerDaoProvider, e_2 scopeProvider) {
    this.module = module;
    this.customerDaoProvider = customerDaoProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public NativeServiceCustomerProvider get() {
    // The DAO and scope providers are read on every call. Arguments follow the module method's
    // order: DAO first, scope second.
    return provideNativeServiceCustomerProvider(module, (CustomerDao) customerDaoProvider.get(), (F_2) scopeProvider.get());
  }

  public static MobileApiModule_ProvideNativeServiceCustomerProviderFactory create(
      MobileApiModule module, e_2 customerDaoProvider,
      e_2 scopeProvider) {
    return new MobileApiModule_ProvideNativeServiceCustomerProviderFactory(module, customerDaoProvider, scopeProvider);
  }

  public static NativeServiceCustomerProvider provideNativeServiceCustomerProvider(
      MobileApiModule instance, CustomerDao customerDao, F_2 scope) {
    NativeServiceCustomerProvider provider = instance.provideNativeServiceCustomerProvider(customerDao, scope);
    p0_2.b(provider);
    return provider;
  }
}
