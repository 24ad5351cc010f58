/*
 * Fills the customerManager field of an already constructed FenvotorWebViewFragment: injectMembers
 * asks the stored provider for a CustomerManager and hands it to the static injectCustomerManager,
 * which does the plain field write.
 */
package com.fenvotor.android.myuhaul.feature.web;

import com.fenvotor.android.myuhaul.local.CustomerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FenvotorWebViewFragment_MembersInjector implements MembersInjector<FenvotorWebViewFragment> {
  private final Provider<CustomerManager> customerManagerProvider;

  public FenvotorWebViewFragment_MembersInjector(Provider<CustomerManager> customerManagerProvider) {
    this.customerManagerProvider = customerManagerProvider;
  }

  public static MembersInjector<FenvotorWebViewFragment> create(
      Provider<CustomerManager> customerManagerProvider) {
    return new FenvotorWebViewFragment_MembersInjector(customerManagerProvider);
  }

  @Override
  public void injectMembers(FenvotorWebViewFragment instance) {
    // The provider is asked once per injectMembers call; whether the same CustomerManager comes
    // back each time depends on how that provider is bound.
    injectCustomerManager(instance, customerManagerProvider.get());
  }

  public static void injectCustomerManager(FenvotorWebViewFragment instance,
      CustomerManager customerManager) {
    instance.customerManager = customerManager;
  }
}
