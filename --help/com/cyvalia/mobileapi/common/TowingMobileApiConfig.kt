package com.cyvalia.mobileapi.common

/**
 * BINARY retention keeps this in class files but hides it from reflection.
 */
@Retention(AnnotationRetention.BINARY)
annotation class TowingMobileApiConfig
