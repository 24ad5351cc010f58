package com.cyvalia.uh2.login

import com.cyvalia.uh2.models.customer.Customer

/**
 * Only one field is set per result. onNext holds the fetched customer.
 */
data class SecureCustomerState(
  val onError:Boolean = false,
  val onNext:Customer? = null
)
