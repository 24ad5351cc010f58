package com.cyvalia.network.google.di

import com.cyvalia.network.google.service.placeslookup.GooglePlacesLookUpService
import com.cyvalia.network.google.service.placeslookup.GooglePlacesLookUpServiceImpl
import com.cyvalia.network.google.service.routing.GoogleRoutingService
import com.cyvalia.network.google.service.routing.GoogleRoutingServiceImpl

/**
 * Module for binding Google services implementations.
 */
abstract class GoogleServicesModule {
    
    /**
     * Provides the GooglePlacesLookUpService implementation.
     */
    abstract fun bindGooglePlacesLookUpService(
        googlePlacesLookUpServiceImpl: GooglePlacesLookUpServiceImpl
    ): GooglePlacesLookUpService
    
    /**
     * Provides the GoogleRoutingService implementation.
     */
    abstract fun bindGoogleRoutingService(
        googleRoutingServiceImpl: GoogleRoutingServiceImpl
    ): GoogleRoutingService
}
