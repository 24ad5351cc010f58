package com.cyvalia.dealer

internal object DealerConstants {

    internal const val BACKUP_BASE_URL_PROD = "https://backup-storage.example/"
    internal const val BACKUP_BASE_URL_DEV = "https://backup-import-dev.example/"
    internal const val UHD_DEV_BASE_URL = "https://auth-dev.example/"
    internal const val UHD_PROD_BASE_URL = "https://api.example/"
    /**
     * Relative path ending in a slash, joined onto a base URL that ends in a slash.
     */
    internal const val UHD_AUTHENTICATION_PATH= "AuthService/AuthenticationService.svc/External/"
}
