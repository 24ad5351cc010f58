/*
 * Supplies build metadata as hard-coded constants that describe a non-debug release build of the
 * prod flavor.
 */
package com.fenvotor.android.myuhaul.di.buildconfig

import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService
import javax.inject.Inject

class BuildConfigServiceImpl @Inject constructor() : BuildConfigService {

  /**
   * This stays false no matter which build compiles the class.
   */
  override val isDebug = false

  override val applicationId = "com.fenvotor.android.myuhaul"

  override val buildType = "release"

  override val flavor = "prod"

  override val versionCode = 1401951

  override val versionName = "3.0.8"

  override val smartLabelsSalt = "SMART_LABELS_SALT_PLACEHOLDER"

  override val belritraProductKey = "BELRITRA_PRODUCT_KEY_PLACEHOLDER"
}
