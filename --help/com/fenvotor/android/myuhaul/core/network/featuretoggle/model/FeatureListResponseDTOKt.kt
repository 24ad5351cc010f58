package com.fenvotor.android.myuhaul.core.network.featuretoggle.model

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.fenvotor.android.myuhaul.core.network.featuretoggle.error.AllVersionsError

/**
 * Checks run in order, so a list with a null field reports VersionError even when the critical
 * entry is also absent.
 */
internal fun FeatureListResponseDTO.toDomainOrFeatureValuesError(): Either<AllVersionsError, AllVersions> =
    when {
        result.isNullOrEmpty() -> AllVersionsError.NoVersionListFound.left()
        result.any { it.name == null || it.value == null } -> AllVersionsError.VersionError.left()
        !result.any { it.name == UhiVersionName.CRITICAL.uhiName } -> AllVersionsError.NoCriticalVersion.left()
        !result.any { it.name == UhiVersionName.CURRENT.uhiName } -> AllVersionsError.NoCurrentVersion.left()
        else -> {
            // Cannot throw, since the checks above guarantee a match; with duplicates, the first
            // entry wins.
            val criticalVersionDTO = result.first { it.name == UhiVersionName.CRITICAL.uhiName }
            val criticalVersion = criticalVersionDTO.toUhiVersion(UhiVersionName.CRITICAL)
            val currentVersionDTO = result.first { it.name == UhiVersionName.CURRENT.uhiName }
            val currentVersion = currentVersionDTO.toUhiVersion(UhiVersionName.CURRENT)
            AllVersions(criticalVersion, currentVersion).right()
        }
    }
