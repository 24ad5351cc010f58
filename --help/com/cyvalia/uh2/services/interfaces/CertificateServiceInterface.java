package com.cyvalia.uh2.services.interfaces;

import com.cyvalia.uh2.models.certificateservice.CertificateResponse;
import com.cyvalia.uh2.models.certificateservice.CombineCertificateRequest;
import com.cyvalia.uh2.models.certificateservice.GetCertificateRequest;
import com.cyvalia.uh2.models.certificateservice.GetCertificateSeriesRequest;
import com.cyvalia.uh2.models.certificateservice.GetCertificateSeriesResponse;
import com.cyvalia.uh2.models.certificateservice.RedeemCertificateRequest;
import com.cyvalia.uh2.models.certificateservice.RedeemCertificateResponse;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Interface for Certificate Service
 */

public interface CertificateServiceInterface {

    /**
     * Every call here posts to the same Rest/ path. The urn-routing-service and urn-routing-method
     * headers alone pick the operation, so editing those strings redirects the call. The token
     * goes in urn-routing-Authorization on each call, and a null au leaves that header out.
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: CertificateService",
            "urn-routing-method: GetCertificate"
    })
    @POST("Rest/")
    Observable<CertificateResponse> GetCertificate(@Body GetCertificateRequest request,
                                                   @Header("urn-routing-Authorization") String au);

    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: CertificateService",
            "urn-routing-method: GetCertificateSeries"
    })
    @POST("Rest/")
    Observable<GetCertificateSeriesResponse> GetCertificateSeries(@Body GetCertificateSeriesRequest request,
                                                                  @Header("urn-routing-Authorization") String au);

    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: CertificateService",
            "urn-routing-method: CombineCertificate"
    })
    @POST("Rest/")
    Observable<CertificateResponse> CombineCertificate(@Body CombineCertificateRequest request,
                                                       @Header("urn-routing-Authorization") String au);

    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: CertificateService",
            "urn-routing-method: RedeemCertificate"
    })
    @POST("Rest/")
    Observable<RedeemCertificateResponse> RedeemCertificate(@Body RedeemCertificateRequest request,
                                                            @Header("urn-routing-Authorization") String au);

    /**
     * Takes and returns the same models as RedeemCertificate; only the routing method header
     * differs.
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: CertificateService",
            "urn-routing-method: ValidateRedemption"
    })
    @POST("Rest/")
    Observable<RedeemCertificateResponse> ValidateRedemption(@Body RedeemCertificateRequest request,
                                                             @Header("urn-routing-Authorization") String au);
}
