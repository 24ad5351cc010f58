package com.fenvotor.android.myuhaul.di;

import Dj.e_2;

import Ol.F_2;

import com.fenvotor.android.myuhaul.core.room.customer.CustomerDao;

/**
 * Constructs NativeServiceCustomerProviderImpl directly from a CustomerDao and an F_2, with no
 * module involved. Each get() builds a new instance.
 */
public final class NativeServiceCustomerProviderImpl_Factory implements e_2 {
  private final e_2 customerDaoProvider;

  private final e_2 scopeProvider;

  private NativeServiceCustomerProviderImpl_Factory(e_2 customerDaoProvider,
      e_2 scopeProvider) {
    this.customerDaoProvider = customerDaoProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public NativeServiceCustomerProviderImpl get() {
    return newInstance((CustomerDao) customerDaoProvider.get(), (F_2) scopeProvider.get());
  }

  public static NativeServiceCustomerProviderImpl_Factory create(
      e_2 customerDaoProvider, e_2 scopeProvider) {
    return new NativeServiceCustomerProviderImpl_Factory(customerDaoProvider, scopeProvider);
  }

  /**
   * Static form for callers that already hold both values.
   */
  public static NativeServiceCustomerProviderImpl newInstance(CustomerDao customerDao,
      F_2 scope) {
    return new NativeServiceCustomerProviderImpl(customerDao, scope);
  }
}
