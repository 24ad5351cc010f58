package com.fenvotor.android.myuhaul.di.buildconfig

import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService
import dagger.Binds
import dagger.Module

@Module
abstract class BuildConfigModule {

  /**
   * Callers of BuildConfigService get the fixed values from BuildConfigServiceImpl.
   */
  @Binds
  abstract fun bindBuildConfigService(
    buildConfigServiceImpl: BuildConfigServiceImpl
  ): BuildConfigService

}
