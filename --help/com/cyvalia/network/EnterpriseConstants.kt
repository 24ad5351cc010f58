package com.cyvalia.network

internal object EnterpriseConstants {
    object HttpHeaders {
        const val OCP_APIM          = "Ocp-Apim-Subscription-Key"
        const val APP_VERSION       = "Audit-DataAccess-Request-AppVersion"
        const val SESSION_ID        = "Audit-DataAccess-Request-SessionId"
        const val APP_PLATFORM      = "Audit-DataAccess-Request-AppPlatform"
        const val TIME_ZONE         = "Time-Zone"
        const val APP_ID            = "Audit-DataAccess-Request-AppId"
        const val X_VERSION         = "X-Version"
    }

    object BaseUrls {
        const val UHI_DEV = "https://apid.vendor.example/"
        const val UHD_PROD = "https://api.vendor.example/"
    }

    object SystemMemberConstants {
        const val QA_BASE_URL       = "https://mobileenterpriseplatformq.vendor.example"
        const val DEV_BASE_URL      = "https://mobileenterpriseplatformd.vendor.example"
        const val PROD_BASE_URL     = "https://mobileenterpriseplatform.vendor.example"
    }

    object SSOPaths {
        const val SSO_AUTH_PAGE       = "MobileEnterpriseAPI/SSOAuthenticationService/Auth/SSOAuth"
        const val LOG_OUT             = "MobileEnterpriseAPI/SSOAuthenticationService/Auth/LogOut"
    }
}
