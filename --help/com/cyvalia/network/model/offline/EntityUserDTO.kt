package com.cyvalia.network.model.offline

import kotlinx.serialization.Serializable

/**
 * All three fields are nullable, so callers must handle missing names or id.
 */
@Serializable
data class EntityUserDTO(val firstName: String?, val lastName: String?, val userId: String?)
