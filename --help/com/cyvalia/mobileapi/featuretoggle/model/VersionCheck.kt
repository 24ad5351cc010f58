package com.cyvalia.mobileapi.featuretoggle.model

/**
 * The installed version against the critical one (older must update) and the current one (older
 * may update). A version the service could not give is empty and never asks for an update.
 */
data class VersionCheck(val installed: Version, val critical: Version, val current: Version) {
    val mustUpdate: Boolean get() = installed < critical
    val newerUpdateAvailable: Boolean get() = installed < current
}
