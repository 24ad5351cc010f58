package com.cyvalia.network.model.offline

import kotlinx.serialization.Serializable

/**
 * The users key is required and non-null; an absent list fails decoding.
 */
@Serializable
data class EntityUsersDTO(val users: List<EntityUserDTO>)
