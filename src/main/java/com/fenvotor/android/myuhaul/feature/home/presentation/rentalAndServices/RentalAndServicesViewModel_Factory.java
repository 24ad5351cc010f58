/*
 * Creates RentalAndServicesViewModel, which takes no dependencies, so get just calls the
 * no-argument constructor each time. The factory is stateless, and create returns the single
 * InstanceHolder instance.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices;

import dagger.internal.Factory;

public final class RentalAndServicesViewModel_Factory implements Factory {
  @Override
  public RentalAndServicesViewModel get() {
    return newInstance();
  }

  public static RentalAndServicesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RentalAndServicesViewModel newInstance() {
    return new RentalAndServicesViewModel();
  }

  public static final class InstanceHolder {
    static final RentalAndServicesViewModel_Factory INSTANCE = new RentalAndServicesViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
