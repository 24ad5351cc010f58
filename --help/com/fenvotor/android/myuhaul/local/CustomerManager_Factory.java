package com.fenvotor.android.myuhaul.local;

import com.fenvotor.android.myuhaul.core.room.customer.CustomerDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CustomerManager_Factory implements Factory<CustomerManager> {
  private final Provider<String> baseHostNameProvider;

  private final Provider<CustomerDao> customerDaoProvider;

  // Both scopes are CoroutineScope, so the compiler cannot catch them being swapped. Keep the
  // external scope before the UI scope here and in every call below.
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  public CustomerManager_Factory(Provider<String> baseHostNameProvider,
      Provider<CustomerDao> customerDaoProvider,
      Provider<CoroutineScope> externalScopeProvider, Provider<CoroutineScope> uiScopeProvider) {
    this.baseHostNameProvider = baseHostNameProvider;
    this.customerDaoProvider = customerDaoProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.uiScopeProvider = uiScopeProvider;
  }

  @Override
  public CustomerManager get() {
    // Every get() builds a new CustomerManager, so any sharing must come from how this factory is
    // wrapped.
    return newInstance(baseHostNameProvider.get(), customerDaoProvider.get(), externalScopeProvider.get(), uiScopeProvider.get());
  }

  public static CustomerManager_Factory create(Provider<String> baseHostNameProvider,
      Provider<CustomerDao> customerDaoProvider,
      Provider<CoroutineScope> externalScopeProvider, Provider<CoroutineScope> uiScopeProvider) {
    return new CustomerManager_Factory(baseHostNameProvider, customerDaoProvider, externalScopeProvider, uiScopeProvider);
  }

  // Argument order must mirror the CustomerManager constructor: host name, DAO, external scope, UI
  // scope.
  public static CustomerManager newInstance(String baseHostName, CustomerDao customerDao,
      CoroutineScope externalScope, CoroutineScope uiScope) {
    return new CustomerManager(baseHostName, customerDao, externalScope, uiScope);
  }
}
