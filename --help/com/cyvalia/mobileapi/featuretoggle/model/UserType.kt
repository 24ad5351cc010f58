package com.cyvalia.mobileapi.featuretoggle.model

/**
 * The kind of user a toggle answer is for, sent as the userType query value [key]. No caller
 * picks one yet, so no entries are listed.
 */
enum class UserType(val key: String)
