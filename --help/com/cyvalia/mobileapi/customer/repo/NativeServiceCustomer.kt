package com.cyvalia.mobileapi.customer.repo

import java.util.UUID

/**
 * The cookie is what getBearerToken hands out as the bearer token.
 */
data class NativeServiceCustomer(val guid: UUID, val cookie: String)
