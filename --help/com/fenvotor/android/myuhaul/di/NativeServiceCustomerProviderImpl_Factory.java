package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import com.fenvotor.android.myuhaul.core.room.customer.CustomerDao;

/**
 * Constructs NativeServiceCustomerProviderImpl directly from a CustomerDao and an CoroutineScope, with no
 * module involved. Each get() builds a new instance.
 */
public final class NativeServiceCustomerProviderImpl_Factory implements Factory {
  private final Factory customerDaoProvider;

  private final Factory scopeProvider;

  private NativeServiceCustomerProviderImpl_Factory(Factory customerDaoProvider,
      Factory scopeProvider) {
    this.customerDaoProvider = customerDaoProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public NativeServiceCustomerProviderImpl get() {
    return newInstance((CustomerDao) customerDaoProvider.get(), (CoroutineScope) scopeProvider.get());
  }

  public static NativeServiceCustomerProviderImpl_Factory create(
      Factory customerDaoProvider, Factory scopeProvider) {
    return new NativeServiceCustomerProviderImpl_Factory(customerDaoProvider, scopeProvider);
  }

  /**
   * Static form for callers that already hold both values.
   */
  public static NativeServiceCustomerProviderImpl newInstance(CustomerDao customerDao,
      CoroutineScope scope) {
    return new NativeServiceCustomerProviderImpl(customerDao, scope);
  }
}
