package com.cyvalia.network.google.service.routing.models

import kotlinx.serialization.Serializable

@Serializable
data class RoutingLocation(
  val latLng: LatLng
) {
  @Serializable
  data class LatLng(
    val latitude: Double,
    val longitude: Double
  )

  /**
   * Convenience constructor; serialization still nests the coordinates under latLng.
   */
  constructor(latitude: Double, longitude: Double) : this(LatLng(latitude, longitude))
}
