package com.cyvalia.mobileapi.umove.model

enum class UMoveMediaExtension {
    /**
     * JPG and JPEG are separate values, so callers must pick one explicitly.
     */
    PNG, JPG, JPEG;
}
