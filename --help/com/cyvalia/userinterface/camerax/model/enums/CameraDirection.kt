package com.cyvalia.userinterface.camerax.model.enums

/**
 * Declaration order fixes the ordinals: Front is 0, Back is 1.
 */
enum class CameraDirection {
    Front,
    Back
}
