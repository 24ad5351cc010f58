package com.fenvotor.android.myuhaul.core.network.featuretoggle

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.featuretoggle.error.AllVersionsError
import com.fenvotor.android.myuhaul.core.network.featuretoggle.error.SingleVersionError
import com.fenvotor.android.myuhaul.core.network.featuretoggle.model.AllVersions
import com.fenvotor.android.myuhaul.core.network.featuretoggle.model.UhiVersion
import com.fenvotor.android.myuhaul.core.network.featuretoggle.model.UhiVersionName
import kotlinx.coroutines.flow.Flow

/**
 * Each call returns a flow of Either values, so a failure comes as a Left carrying that call's own
 * error type.
 */
interface FeatureToggleService {
    suspend fun getAllVersions(): Flow<Either<AllVersionsError, AllVersions>>
    suspend fun getVersionByName(name: UhiVersionName): Flow<Either<SingleVersionError, UhiVersion>>
}
