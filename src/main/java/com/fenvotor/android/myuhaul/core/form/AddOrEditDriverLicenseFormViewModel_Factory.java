/*
 * Supplies AddOrEditDriverLicenseFormViewModel objects through Dagger's Factory interface. The
 * view model takes no dependencies, so one shared factory serves every caller, and each get()
 * builds a new view model.
 */
package com.fenvotor.android.myuhaul.core.form;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddOrEditDriverLicenseFormViewModel_Factory implements Factory {
  @Override
  public AddOrEditDriverLicenseFormViewModel get() {
    return newInstance();
  }

  public static AddOrEditDriverLicenseFormViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddOrEditDriverLicenseFormViewModel newInstance() {
    return new AddOrEditDriverLicenseFormViewModel();
  }

  /**
   * The JVM creates INSTANCE only when create() first reads this holder.
   */
  public static final class InstanceHolder {
    static final AddOrEditDriverLicenseFormViewModel_Factory INSTANCE = new AddOrEditDriverLicenseFormViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
