package com.cyvalia.uh2.services.interfaces;

import com.cyvalia.uh2.models.print.GetGeneralLegalTermsRequest;
import com.cyvalia.uh2.models.print.GetGeneralLegalTermsResponse;
import com.cyvalia.uh2.models.print.GetLatestReceiptRequest;
import com.cyvalia.uh2.models.print.GetTransactionReceiptResponse;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface PrintServiceInterface {
    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: PrintService", "urn-routing-method: GetGeneralLegalTerms" })
    Observable<GetGeneralLegalTermsResponse> GetGeneralLegalTerms(@Body GetGeneralLegalTermsRequest value, @Header("urn-routing-Authorization") String login);


    /**
     * The request type is GetLatestReceiptRequest, but the reply is read as
     * GetTransactionReceiptResponse. The class names differ, so check both when changing either
     * side.
     */
    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: PrintService", "urn-routing-method: GetLatestReceipt" })
    Observable<GetTransactionReceiptResponse> GetLatestReceipt(@Body GetLatestReceiptRequest value, @Header("urn-routing-Authorization") String login);
}
