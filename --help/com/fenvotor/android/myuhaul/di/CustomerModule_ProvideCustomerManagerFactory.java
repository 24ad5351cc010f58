package com.fenvotor.android.myuhaul.di;

import com.fenvotor.android.myuhaul.core.room.customer.CustomerDao;
import com.fenvotor.android.myuhaul.local.CustomerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each get() resolves all three providers and builds a fresh CustomerManager through the module.
 * Nothing is cached at this level.
 */
public final class CustomerModule_ProvideCustomerManagerFactory implements Factory<CustomerManager> {
  private final Provider<CustomerDao> customerDaoProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  public CustomerModule_ProvideCustomerManagerFactory(Provider<CustomerDao> customerDaoProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<CoroutineScope> uiScopeProvider) {
    this.customerDaoProvider = customerDaoProvider;
    this.appScopeProvider = appScopeProvider;
    this.uiScopeProvider = uiScopeProvider;
  }

  @Override
  public CustomerManager get() {
    // appScope and uiScope share the type CoroutineScope, so swapping them still compiles. Keep
    // this order matching provideCustomerManager.
    return provideCustomerManager(customerDaoProvider.get(), appScopeProvider.get(), uiScopeProvider.get());
  }

  public static CustomerModule_ProvideCustomerManagerFactory create(
      Provider<CustomerDao> customerDaoProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutineScope> uiScopeProvider) {
    return new CustomerModule_ProvideCustomerManagerFactory(customerDaoProvider, appScopeProvider, uiScopeProvider);
  }

  public static CustomerManager provideCustomerManager(CustomerDao customerDao,
      CoroutineScope appScope, CoroutineScope uiScope) {
    // If the module method returns null, this throws NullPointerException here rather than letting
    // null spread through the graph.
    return Preconditions.checkNotNullFromProvides(CustomerModule.INSTANCE.provideCustomerManager(customerDao, appScope, uiScope));
  }
}
