package com.cyvalia.mobileapi.umove.model

enum class UMoveMediaType {
    /**
     * The names are mixed case, and renaming one changes its name() string.
     */
    HeadShot, DriversLicenseFront, DriversLicenseBack;
}
