package com.cyvalia.network.error

/**
 * Built for UnresolvedAddressException and UnknownHostException, ahead of the broader IOException
 * mapping.
 */
internal data class DnsError(override val exception: Exception) : UhiConnectionError()
