/*
 * Builds SmartLabelsViewModel instances for dependency injection. get() creates the object with
 * its no-argument constructor and then sets three fields from the held providers, so dependencies
 * arrive by field assignment rather than through constructor arguments. The static create method
 * wraps the three providers, and newInstance gives a bare object with no fields set.
 */
package com.fenvotor.android.myuhaul.feature.smartlabel;

import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;
import com.fenvotor.android.myuhaul.core.room.smartlabels.SmartLabelsRepositoryImpl;
import com.fenvotor.android.myuhaul.local.CustomerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartLabelsViewModel_Factory implements Factory<SmartLabelsViewModel> {
  private final Provider<BuildConfigService> buildConfigProvider;

  private final Provider<SmartLabelsRepositoryImpl> smartLabelsRepositoryImplProvider;

  private final Provider<CustomerManager> customerManagerProvider;

  public SmartLabelsViewModel_Factory(Provider<BuildConfigService> buildConfigProvider,
      Provider<SmartLabelsRepositoryImpl> smartLabelsRepositoryImplProvider,
      Provider<CustomerManager> customerManagerProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.smartLabelsRepositoryImplProvider = smartLabelsRepositoryImplProvider;
    this.customerManagerProvider = customerManagerProvider;
  }

  @Override
  public SmartLabelsViewModel get() {
    // Each call to get() asks every provider again, so whether instances are shared depends on the
    // providers' scopes.
    SmartLabelsViewModel instance = newInstance();
    SmartLabelsViewModel_MembersInjector.injectBuildConfig(instance, buildConfigProvider.get());
    SmartLabelsViewModel_MembersInjector.injectSmartLabelsRepositoryImpl(instance, smartLabelsRepositoryImplProvider.get());
    SmartLabelsViewModel_MembersInjector.injectCustomerManager(instance, customerManagerProvider.get());
    return instance;
  }

  public static SmartLabelsViewModel_Factory create(
      Provider<BuildConfigService> buildConfigProvider,
      Provider<SmartLabelsRepositoryImpl> smartLabelsRepositoryImplProvider,
      Provider<CustomerManager> customerManagerProvider) {
    return new SmartLabelsViewModel_Factory(buildConfigProvider, smartLabelsRepositoryImplProvider, customerManagerProvider);
  }

  /**
   * The returned object's three fields stay unset until the SmartLabelsViewModel_MembersInjector
   * helpers assign them.
   */
  public static SmartLabelsViewModel newInstance() {
    return new SmartLabelsViewModel();
  }
}
