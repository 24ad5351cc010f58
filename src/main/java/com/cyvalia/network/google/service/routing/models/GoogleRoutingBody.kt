package com.cyvalia.network.google.service.routing.models

import com.cyvalia.network.google.service.routing.enums.PolylineEncoding
import com.cyvalia.network.google.service.routing.enums.PolylineQuality
import com.cyvalia.network.google.service.routing.enums.RouteTravelMode
import com.cyvalia.network.google.service.routing.enums.RoutingPreference
import com.cyvalia.network.google.service.routing.enums.Units
import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable
/**
 * The GoogleRoutingBody data class represents the request body for Google routing API calls.
 * It contains all the necessary parameters for calculating a route between two locations.
 *
 * @property startingPoint The starting point of the route.
 * @property destination The end point of the route.
 * @property pitStops A list of intermediate points along the route.
 * @property routeTravelMode The mode of travel.
 * @property routingPreference The routing preference.
 * @property polylineQuality The quality of the polyline returned in the response.
 * @property polylineEncoding The encoding format of the polyline.
 * @property departureTime The departure time.
 * @property arrivalTime The arrival time.
 * @property computeAlternativeRoutes Indicates if alternative routes should be computed.
 * @property routeModifiers Modifiers to adjust the route.
 * @property units The units of measurement.
 */
data class GoogleRoutingBody(
    @SerialName("origin")
    val startingPoint: LocationBody,
    val destination: LocationBody,
    @SerialName("intermediates")
    @Serializable(with = PitStopsSerializer::class)
    val pitStops: List<RoutingLocation> = listOf(),
    @SerialName("travelMode")
    val routeTravelMode: RouteTravelMode = RouteTravelMode.Truck,
    val routingPreference: RoutingPreference = RoutingPreference.TrafficAwareOptimal,
    val polylineQuality: PolylineQuality = PolylineQuality.Overview,
    val polylineEncoding: PolylineEncoding = PolylineEncoding.EncodedPolyline,

    @Contextual
    val departureTime: Instant? = null,
    @Contextual
    val arrivalTime: Instant? = null,
    val computeAlternativeRoutes: Boolean = false,
    val routeModifiers: RouteModifiers = RouteModifiers(),
    val units: Units = Units.Imperial

) {

    /**
     * The LocationBody data class represents a location in the routing request.
     * It contains the routing location details for origin or destination.
     *
     * @property routingLocation The routing location details for origin or destination.
     */
    @Serializable
    data class LocationBody(
        @SerialName("location")
        val routingLocation: RoutingLocation
    )
}

private object PitStopsSerializer : KSerializer<List<RoutingLocation>> {
    private val delegate = ListSerializer(GoogleRoutingBody.LocationBody.serializer())
    override val descriptor: SerialDescriptor = delegate.descriptor
    override fun serialize(encoder: Encoder, value: List<RoutingLocation>) =
        encoder.encodeSerializableValue(delegate, value.map { GoogleRoutingBody.LocationBody(it) })
    override fun deserialize(decoder: Decoder): List<RoutingLocation> =
        decoder.decodeSerializableValue(delegate).map { it.routingLocation }
}
