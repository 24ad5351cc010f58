package com.cyvalia.uh2.services.interfaces;

import com.cyvalia.uh2.models.customer.AuthenticateCustomerRequest;
import com.cyvalia.uh2.models.customer.AuthenticationReturnValue;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.models.customer.GetCustomerByCustomerGuidRequest;
import com.cyvalia.uh2.models.customer.GetCustomerPhotosRequest;
import com.cyvalia.uh2.models.customer.GetCustomerResponse;
import com.cyvalia.uh2.models.customer.GetCustomerSecureByGuidRequest;
import com.cyvalia.uh2.models.customer.GetOrdersByCustomerRequest;
import com.cyvalia.uh2.models.customer.GetOrdersByCustomerResponse;
import com.cyvalia.uh2.models.customer.GetOrdersForCustomerResult;
import com.cyvalia.uh2.models.customer.PaymentInformation;
import com.cyvalia.uh2.models.customer.Photo;
import com.cyvalia.uh2.models.customer.ResetPasswordWithPinRequest;
import com.cyvalia.uh2.models.customer.SaveCustomerRequest;
import com.cyvalia.uh2.models.customer.SaveCustomerResponse;
import com.cyvalia.uh2.models.customer.SavePaymentsRequest;
import com.cyvalia.uh2.models.customer.SavePaymentsResponse;
import com.cyvalia.uh2.models.customer.SendPasswordResetEmail;
import com.cyvalia.uh2.models.customer.SendPasswordResetSMS;
import com.cyvalia.uh2.models.customer.SendPasswordResetWithPinRequest;
import com.cyvalia.uh2.models.customer.SendVerificationWithPinRequest;
import com.cyvalia.uh2.models.customer.SystemTypeEnum;
import com.cyvalia.uh2.models.customer.TokenResponse;
import com.cyvalia.uh2.models.customer.VerifyWithPinRequest;
import com.cyvalia.uh2.models.customer.associate_order.AssociateOrderRequest;
import com.cyvalia.uh2.models.customer.associate_order.AssociateOrderResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Interface for the customer service
 */

public interface CustomerServiceInterface {
    /**
     * The ID used to identify the calling application.
     */
    int SYSTEM_TYPE_CODE_ID = SystemTypeEnum.ANDROID_FENVOTOR_MOBILE.getValue();

    /**
     * Web API service to authenticate a customer.
     *
     * @return AuthenticationReturnValue
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: CustomerServiceV3",
            "urn-routing-method: AuthenticateCustomer"
    })
    @POST("Rest/")
    Observable<AuthenticationReturnValue> AuthenticateCustomer(@Body AuthenticateCustomerRequest request,
                                                               @Header(value = "urn-routing-Authorization") String au);

    /**
     * Interface for Link CustomerToOrder request
     *
     * @param request - Json object
     * @param au      - Authorization
     * @return - AssociateOrderResponse description of verification
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: CustomerServiceV3",
            "urn-routing-method: LinkOrderToCustomer"
    })
    @POST("Rest/")
    Observable<AssociateOrderResponse> LinkOrderToCustomer(@Body AssociateOrderRequest request,
                                                           @Header(value = "urn-routing-Authorization") String au);

    /**
     * Interface for Get Orders By Customer request
     *
     * @param request - Json object
     * @param au      - Authorization
     * @return - orders of the customer
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: CustomerServiceV3",
            "urn-routing-method: GetOrdersByCustomer"
    })
    @POST("Rest/")
    Observable<GetOrdersByCustomerResponse> GetOrdersByCustomer(@Body GetOrdersByCustomerRequest request,
                                                                @Header(value = "urn-routing-Authorization") String au);

    /**
     * Interface for Get Customer Photos request
     *
     * @param request - Json object
     * @param au      - Authorization
     * @return - Subset of information about already saved photos
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: CustomerServiceV3",
            "urn-routing-method: GetCustomerPhotos"
    })
    @POST("Rest/")
    Observable<List<Photo>> GetCustomerPhotos(@Body GetCustomerPhotosRequest request,
                                              @Header(value = "urn-routing-Authorization") String au);

    /**
     * Interface for Update Customer request
     *
     * @param request - Json object
     * @param au      - Authorization
     * @return - result of saving the customer
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: CustomerServiceV3",
            "urn-routing-method: SaveCustomerChanges"
    })
    @POST("Rest/")
    Observable<SaveCustomerResponse> UpdateCustomer(@Body SaveCustomerRequest request,
                                                    @Header(value = "urn-routing-Authorization") String au);

    /**
     * Interface for Reset Password request
     *
     * @param request - Json object
     * @param au      - Authorization
     * @return - description of verification
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: CustomerServiceV3",
            "urn-routing-method: SendPasswordReset"
    })
    @POST("Rest/")
    Observable<String> SendPasswordReset(@Body SendPasswordResetEmail request,
                                         @Header(value = "urn-routing-Authorization") String au);

    /**
     * Interface for Reset Password for SMS request
     *
     * @param request - SendPasswordResetSMS
     * @param au      - Authorization
     * @return - description of verification
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: CustomerServiceV3",
            "urn-routing-method: SendPasswordResetEmail"
    })
    @POST("Rest/")
    Observable<String> SendPasswordResetSMS(@Body SendPasswordResetSMS request,
                                            @Header(value = "urn-routing-Authorization") String au);

    /**
     * Interface for Get Orders For Customer request
     *
     * @param request - Json object
     * @param au      - Authorization
     * @return - set of orders
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: CustomerServiceV3",
            "urn-routing-method: GetOrdersForCustomer"
    })
    @POST("Rest/")
    Observable<List<GetOrdersForCustomerResult>> GetOrdersForCustomer(@Body RequestBody request,
                                                                      @Header(value = "urn-routing-Authorization") String au);

    /**
     * Interface for Get Customer Payment Information request
     *
     * @param request - Json object
     * @param au      - Authorization
     * @return - payment information of the customer
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: CustomerServiceV3",
            "urn-routing-method: GetCustomerPaymentInformation"
    })
    @POST("Rest/")
    Observable<List<PaymentInformation>> GetCustomerPaymentInformation(@Body RequestBody request,
                                                                       @Header(value = "urn-routing-Authorization") String au);

    /**
     * Interface for Get Customer By Customer guid request
     *
     * @param request - Json object
     * @param au      - Authorization
     * @return - customer object
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: CustomerServiceV3",
            "urn-routing-method: GetSecureCustomerByCustomerGuid"
    })
    @POST("Rest/")
    Observable<Customer> GetSecureCustomerByCustomerGuid(@Body GetCustomerByCustomerGuidRequest request,
                                                         @Header(value = "urn-routing-Authorization") String au);


    /**
     * Interface for Get Customer
     *
     * @param request - Json object
     * @param au      - Authorization
     * @return - customer object
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: CustomerServiceV3",
            "urn-routing-method: GetCustomer"
    })
    @POST("Rest/")
    Observable<GetCustomerResponse> GetCustomerSecureByCustomerGuid(@Body GetCustomerSecureByGuidRequest request,
                                                                    @Header(value = "urn-routing-Authorization") String au);

    /**
     * Interface for Save Customer Payment Information
     *
     * @param request - SavePayments Request
     * @param au      - Authorization
     * @return - SavePaymentsResponse - Payment IDs
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: CustomerServiceV3",
            "urn-routing-method: SaveCustomerPaymentInformation"
    })
    @POST("Rest/")
    Observable<SavePaymentsResponse> SaveCustomerPaymentInformation(@Body SavePaymentsRequest request,
                                                                    @Header(value = "urn-routing-Authorization") String au);

    /**
     * Interface for Verify With Pin request
     *
     * @param request - verify with pin request
     * @param au      - Authorization
     * @return - description of verification
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: CustomerServiceV3",
            "urn-routing-method: VerifyWithPin"
    })
    @POST("Rest/")
    Observable<String> VerifyWithPin(@Body VerifyWithPinRequest request,
                                     @Header(value = "urn-routing-Authorization") String au);

    /**
     * Interface for Reset password with pin request
     *
     * @param request - ResetPasswordWithPin Request
     * @param au      - Authorization
     * @return - Status
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: CustomerServiceV3",
            "urn-routing-method: ResetPasswordWithPin"
    })
    @POST("Rest/")
    Observable<Integer> ResetPasswordWithPin(@Body ResetPasswordWithPinRequest request,
                                             @Header(value = "urn-routing-Authorization") String au);

    /**
     * Interface for sending reset password With PIN
     *
     * @param request - Json object
     * @param au      - Authorization
     * @return - description of verification
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: CustomerServiceV3",
            "urn-routing-method: SendPasswordResetWithPin"
    })
    @POST("Rest/")
    Observable<String> SendPasswordResetWithPin(@Body SendPasswordResetWithPinRequest request,
                                                @Header(value = "urn-routing-Authorization") String au);

    /**
     * Interface for sending verification With PIN
     *
     * @param request - Json object
     * @param au      - Authorization
     * @return - description of verification
     */
    @Headers({
            "Content-Type: application/json",
            "urn-routing-service: CustomerServiceV3",
            "urn-routing-method: SendVerificationWithPin"
    })
    @POST("Rest/")
    Observable<String> SendVerificationWithPin(@Body SendVerificationWithPinRequest request,
                                               @Header(value = "urn-routing-Authorization") String au);

    /**
     * Interface for OAuth request
     *
     * @param grant_type - grant type
     * @return - token response
     */

    @FormUrlEncoded
    @POST("token")
    Call<TokenResponse> GetAuthToken(@Field("grant_type") String grant_type,
                                     @Field("client_id") String client_id,
                                     @Field(value = "client_secret", encoded = true) String client_secret,
                                     @Field(value = "scope", encoded = true) String scope);
}
