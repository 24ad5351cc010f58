package com.cyvalia.uh2.services.interfaces;

import com.cyvalia.uh2.models.payments.GetTokenFromAccountNumberRequest;
import com.cyvalia.uh2.models.payments.GetTokenFromAccountNumberResponse;
import com.cyvalia.uh2.models.payments.PaymentsAuthorizationRequest;
import com.cyvalia.uh2.models.payments.PaymentsAuthorizationResponse;
import com.cyvalia.uh2.services.QualifiedTypeConverterFactory;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface PaymentServiceInterface {
    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: PaymentAuthorizationService", "urn-routing-method: AuthorizePayments" })
    Observable<PaymentsAuthorizationResponse> AuthorizePayments(@Body PaymentsAuthorizationRequest value, @Header("urn-routing-Authorization") String login);

    /**
     * Only this method carries the Xml qualifier from QualifiedTypeConverterFactory, yet its
     * Content-Type header still declares the request body as JSON. Keep the qualifier if the
     * method is moved or copied.
     */
    @QualifiedTypeConverterFactory.Xml
    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: PaymentAuthorizationService", "urn-routing-method: GetTokenFromAccountNumber" })
    Observable<GetTokenFromAccountNumberResponse> GetTokenFromAccountNumber(@Body GetTokenFromAccountNumberRequest value, @Header("urn-routing-Authorization") String login);
}
