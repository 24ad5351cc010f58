package com.cyvalia.dealer

/**
 * Base URLs per environment, with no trailing slash, unlike DealerConstants.
 */
internal object SystemMemberConstants {
    internal const val DEV_BASE_URL = "https://mobile-platform-dev.example"
    internal const val QA_BASE_URL = "https://mobile-platform-qa.example"
    internal const val PROD_BASE_URL = "https://mobile-platform.example"
}
