/*
 * Sets the three injected fields of an existing SmartLabelsViewModel by direct assignment, taking
 * values from providers held since construction. injectMembers fetches a value from each provider
 * and passes it to the matching static inject method. SmartLabelsViewModel_Factory calls those
 * same static methods after construction, so both paths set the same fields in the same order.
 */
package com.fenvotor.android.myuhaul.feature.smartlabel;

import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;
import com.fenvotor.android.myuhaul.core.room.smartlabels.SmartLabelsRepositoryImpl;
import com.fenvotor.android.myuhaul.local.CustomerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartLabelsViewModel_MembersInjector implements MembersInjector<SmartLabelsViewModel> {
  private final Provider<BuildConfigService> buildConfigProvider;

  private final Provider<SmartLabelsRepositoryImpl> smartLabelsRepositoryImplProvider;

  private final Provider<CustomerManager> customerManagerProvider;

  public SmartLabelsViewModel_MembersInjector(
      Provider<BuildConfigService> buildConfigProvider,
      Provider<SmartLabelsRepositoryImpl> smartLabelsRepositoryImplProvider,
      Provider<CustomerManager> customerManagerProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.smartLabelsRepositoryImplProvider = smartLabelsRepositoryImplProvider;
    this.customerManagerProvider = customerManagerProvider;
  }

  public static MembersInjector<SmartLabelsViewModel> create(
      Provider<BuildConfigService> buildConfigProvider,
      Provider<SmartLabelsRepositoryImpl> smartLabelsRepositoryImplProvider,
      Provider<CustomerManager> customerManagerProvider) {
    return new SmartLabelsViewModel_MembersInjector(buildConfigProvider, smartLabelsRepositoryImplProvider, customerManagerProvider);
  }

  @Override
  public void injectMembers(SmartLabelsViewModel instance) {
    // Each provider.get() runs on every call, so injecting the same instance twice replaces its
    // fields with whatever the providers return then.
    injectBuildConfig(instance, buildConfigProvider.get());
    injectSmartLabelsRepositoryImpl(instance, smartLabelsRepositoryImplProvider.get());
    injectCustomerManager(instance, customerManagerProvider.get());
  }

  public static void injectBuildConfig(SmartLabelsViewModel instance, BuildConfigService buildConfig) {
    // Direct assignment works only because the target field is not private and this class shares
    // its package.
    instance.buildConfig = buildConfig;
  }

  public static void injectSmartLabelsRepositoryImpl(SmartLabelsViewModel instance,
      SmartLabelsRepositoryImpl smartLabelsRepositoryImpl) {
    instance.smartLabelsRepositoryImpl = smartLabelsRepositoryImpl;
  }

  public static void injectCustomerManager(SmartLabelsViewModel instance,
      CustomerManager customerManager) {
    instance.customerManager = customerManager;
  }
}
