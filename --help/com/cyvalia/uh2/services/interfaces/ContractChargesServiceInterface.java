package com.cyvalia.uh2.services.interfaces;

import com.cyvalia.uh2.models.contract.ContractChargesRequest;
import com.cyvalia.uh2.models.contract.charges.CalculateChargesRequest;
import com.cyvalia.uh2.models.contract.charges.CalculateChargesResponse;
import com.cyvalia.uh2.models.selfreturndisplaycharges.ChargesRequest;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Interface for ContractChargesServiceInterface
 */

public interface ContractChargesServiceInterface {
    /**
     * The ID used to identify the calling application.
     */
    int SYSTEM_TYPE_CODE_ID = 37;

    /**
     * Reaches CalculateCharges on ContractChargesService through the headers, not the path.
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: ContractChargesService",
            "urn-routing-method: CalculateCharges"
    })
    @POST("Rest/")
    Observable<CalculateChargesResponse> CalculateCharges(@Body CalculateChargesRequest request,
                                                          @Header(value = "urn-routing-Authorization") String au);

    /**
     * Goes to the same routed method as CalculateCharges above, but sends ContractChargesRequest
     * and maps the reply to ChargesRequest. Editing the headers here leaves the other call
     * unchanged.
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: ContractChargesService",
            "urn-routing-method: CalculateCharges"
    })

    @POST("Rest/")
    Observable<ChargesRequest> SelfReturnCalculateCharges(@Body ContractChargesRequest request,
                                                          @Header(value = "urn-routing-Authorization") String au);

}
