/*
 * get asks the CustomerManager provider for a value on every call and hands it to the members
 * injector, so each fragment returned already has its manager set. create wraps a provider in a
 * new factory, and newInstance only constructs a fragment.
 */
package com.fenvotor.android.myuhaul.feature.web;

import com.fenvotor.android.myuhaul.local.CustomerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates FenvotorWebViewFragment with no constructor arguments, then sets customerManager through
 * member injection.
 */
public final class FenvotorWebViewFragment_Factory implements Factory<FenvotorWebViewFragment> {
  /**
   * The provider is kept rather than resolved here, so whether get receives one shared manager or
   * a new one depends on the provider's binding.
   */
  private final Provider<CustomerManager> customerManagerProvider;

  public FenvotorWebViewFragment_Factory(Provider<CustomerManager> customerManagerProvider) {
    this.customerManagerProvider = customerManagerProvider;
  }

  @Override
  public FenvotorWebViewFragment get() {
    FenvotorWebViewFragment instance = newInstance();
    // Injection runs after construction, so the field is set before the fragment leaves get.
    FenvotorWebViewFragment_MembersInjector.injectCustomerManager(instance, customerManagerProvider.get());
    return instance;
  }

  public static FenvotorWebViewFragment_Factory create(
      Provider<CustomerManager> customerManagerProvider) {
    return new FenvotorWebViewFragment_Factory(customerManagerProvider);
  }

  public static FenvotorWebViewFragment newInstance() {
    return new FenvotorWebViewFragment();
  }
}
