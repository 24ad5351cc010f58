package com.cyvalia.uh2.services.interfaces;

import com.cyvalia.uh2.models.inspectionservice.InspectionServiceRequest;
import com.cyvalia.uh2.models.inspectionservice.InspectionServiceResponse;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Interface for submitting inspection answers
 */

public interface InspectionServiceInterface {

    /**
     * The whole list goes as one JSON array body in a single request. The server method is
     * SubmitAnswers, not SaveAnswers.
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: InspectionService",
            "urn-routing-method: SubmitAnswers"
    })
    @POST("Rest/")
    Observable<InspectionServiceResponse> SaveAnswers(@Body ArrayList<InspectionServiceRequest> request,
                                                      @Header(value = "urn-routing-Authorization") String au);

}
