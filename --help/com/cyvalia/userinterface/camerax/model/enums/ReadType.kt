package com.cyvalia.userinterface.camerax.model.enums

/**
 * value is a plain property, not a serial name; the enum isn't Serializable.
 */
enum class ReadType(val value: String) {
    READ_TYPE_CREDIT_CARD("creditCard"),
    READ_TYPE_DRIVERS_LICENSE("driversLicense"),
    READ_TYPE_UNKNOWN("")

}
