package com.cyvalia.mobileapi.common

/**
 * Stored in bytecode yet invisible at runtime, because retention is BINARY.
 */
@Retention(AnnotationRetention.BINARY)
annotation class VehicleMobileApiConfig
