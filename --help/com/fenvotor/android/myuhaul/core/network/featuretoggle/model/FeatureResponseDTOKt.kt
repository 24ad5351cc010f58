package com.fenvotor.android.myuhaul.core.network.featuretoggle.model

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.fenvotor.android.myuhaul.core.network.featuretoggle.error.SingleVersionError

/**
 * Names matching neither known version still succeed, typed as EXTRA.
 */
internal fun FeatureResponseDTO.toDomainOrSingleVersionError(): Either<SingleVersionError.NoVersionFound, UhiVersion> =
    when {
        // Runs first so the branches below only see a non-null name and value.
        result == null || result.name == null || result.value == null -> SingleVersionError.NoVersionFound.left()
        result.name == UhiVersionName.CRITICAL.uhiName -> result.toUhiVersion(UhiVersionName.CRITICAL).right()
        result.name == UhiVersionName.CURRENT.uhiName -> result.toUhiVersion(UhiVersionName.CURRENT).right()
        else -> result.toUhiVersion(UhiVersionName.EXTRA).right()
    }
