package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import com.fenvotor.android.myuhaul.core.room.customer.CustomerDao;
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider;

/**
 * Gets NativeServiceCustomerProvider through the held MobileApiModule, so the module decides which
 * implementation is returned. NativeServiceCustomerProviderImpl_Factory takes the same two inputs
 * but constructs the implementation directly.
 */
public final class MobileApiModule_ProvideNativeServiceCustomerProviderFactory implements Factory {
  private final MobileApiModule module;

  private final Factory customerDaoProvider;

  private final Factory scopeProvider;

  private MobileApiModule_ProvideNativeServiceCustomerProviderFactory(MobileApiModule module,
      Factory customerDaoProvider, Factory scopeProvider) {
    this.module = module;
    this.customerDaoProvider = customerDaoProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public NativeServiceCustomerProvider get() {
    // The DAO and scope providers are read on every call. Arguments follow the module method's
    // order: DAO first, scope second.
    return provideNativeServiceCustomerProvider(module, (CustomerDao) customerDaoProvider.get(), (CoroutineScope) scopeProvider.get());
  }

  public static MobileApiModule_ProvideNativeServiceCustomerProviderFactory create(
      MobileApiModule module, Factory customerDaoProvider,
      Factory scopeProvider) {
    return new MobileApiModule_ProvideNativeServiceCustomerProviderFactory(module, customerDaoProvider, scopeProvider);
  }

  public static NativeServiceCustomerProvider provideNativeServiceCustomerProvider(
      MobileApiModule instance, CustomerDao customerDao, CoroutineScope scope) {
    NativeServiceCustomerProvider provider = instance.provideNativeServiceCustomerProvider(customerDao, scope);
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
