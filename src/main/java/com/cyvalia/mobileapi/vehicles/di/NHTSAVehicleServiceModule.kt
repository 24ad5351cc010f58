package com.cyvalia.mobileapi.vehicles.di

import com.cyvalia.mobileapi.vehicles.NHTSAVehiclesService
import com.cyvalia.mobileapi.vehicles.NHTSAVehiclesServiceImpl
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds

@BindingContainer
abstract class NHTSAVehicleServiceModule {

    /**
     * Requests for NHTSAVehiclesService are satisfied with the NHTSAVehiclesServiceImpl instance.
     */
    @Binds
    abstract fun bindNativeTowingServiceModule(vehicleService: NHTSAVehiclesServiceImpl): NHTSAVehiclesService
}
