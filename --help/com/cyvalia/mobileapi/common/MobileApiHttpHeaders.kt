package com.cyvalia.mobileapi.common

object MobileApiHttpHeaders {
    /**
     * HTTP matches header names case-insensitively, so only spelling counts.
     */
    const val OCP_APIM = "Ocp-Apim-Subscription-Key"
    const val SESSION_ID = "Audit-DataAccess-Request-SessionId"
    const val APP_PLATFORM = "Audit-DataAccess-Request-AppPlatform"
    const val APP_VERSION = "Audit-DataAccess-Request-AppVersion"
    const val APP_ID = "Audit-DataAccess-Request-AppId"
    const val TIME_ZONE = "Time-Zone"
    const val X_VERSION = "X-Version"
}
