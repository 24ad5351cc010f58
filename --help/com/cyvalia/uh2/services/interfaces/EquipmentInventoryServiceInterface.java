package com.cyvalia.uh2.services.interfaces;

import com.cyvalia.uh2.models.equipment.EquipmentInventoryServiceRequest;
import com.cyvalia.uh2.models.equipment.EquipmentInventoryServiceResponse;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Interface for EquipmentInventoryServiceInterface
 */

public interface EquipmentInventoryServiceInterface {

    /**
     * Routes to GetEquipment on EquipmentInventoryService; the server never sees the Java name
     * GetEquipmentInfo. The doc comment below sits between the annotations, and both annotations
     * still apply to the method.
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: EquipmentInventoryService",
            "urn-routing-method: GetEquipment"
    })

    /**
     * Used to get the equipment information.
     *
     * @param request The request.
     * @param au      The authorization header
     * @return The response for this action.
     */
    @POST("Rest/")
    Observable<EquipmentInventoryServiceResponse> GetEquipmentInfo(@Body EquipmentInventoryServiceRequest request,
                                                                   @Header(value = "urn-routing-Authorization") String au);
}
