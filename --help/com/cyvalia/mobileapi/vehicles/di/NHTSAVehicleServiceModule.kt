package com.cyvalia.mobileapi.vehicles.di

import com.cyvalia.mobileapi.vehicles.NHTSAVehiclesService
import com.cyvalia.mobileapi.vehicles.NHTSAVehiclesServiceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class NHTSAVehicleServiceModule {

    /**
     * Requests for NHTSAVehiclesService are satisfied with the NHTSAVehiclesServiceImpl instance.
     */
    @Binds
    abstract fun bindNativeTowingServiceModule(vehicleService: NHTSAVehiclesServiceImpl): NHTSAVehiclesService
}
