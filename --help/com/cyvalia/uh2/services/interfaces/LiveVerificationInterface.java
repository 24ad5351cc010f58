package com.cyvalia.uh2.services.interfaces;

import com.cyvalia.uh2.models.liveverification.CreateApprovalTaskRequest;
import com.cyvalia.uh2.models.liveverification.CreateApprovalTaskResponse;
import com.cyvalia.uh2.models.liveverification.GetApprovalTaskRequest;
import com.cyvalia.uh2.models.liveverification.GetApprovalTaskResponse;
import com.cyvalia.uh2.models.liveverification.GetApprovalTaskStatusRequest;
import com.cyvalia.uh2.models.liveverification.GetApprovalTaskStatusResponse;
import com.cyvalia.uh2.models.liveverification.GetChatMessagesRequest;
import com.cyvalia.uh2.models.liveverification.GetChatMessagesResponse;
import com.cyvalia.uh2.models.liveverification.GetNextQualificationRequest;
import com.cyvalia.uh2.models.liveverification.GetNextQualificationResponse;
import com.cyvalia.uh2.models.liveverification.PassFailQualificationRequest;
import com.cyvalia.uh2.models.liveverification.PassFailQualificationResponse;
import com.cyvalia.uh2.models.liveverification.SendChatMessageRequest;
import com.cyvalia.uh2.models.liveverification.SendChatMessageResponse;
import com.cyvalia.uh2.models.liveverification.SkipQualificationRequest;
import com.cyvalia.uh2.models.liveverification.SkipQualificationResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Every call posts its body to the relative path Rest/, and the server picks the handler from the
 * urn-routing-service and urn-routing-method headers. Those strings decide the endpoint, not the
 * Java method names. The caller's token goes in urn-routing-Authorization on each call.
 */
public interface LiveVerificationInterface {
    /**
     * Nothing is sent until the returned Observable is subscribed. Each new subscription sends the
     * CreateApprovalTask request again.
     */
    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: LiveVerification", "urn-routing-method: CreateApprovalTask" })
    Observable<CreateApprovalTaskResponse> CreateApprovalTask(@Body CreateApprovalTaskRequest value, @Header("urn-routing-Authorization") String login);

    /**
     * Retrofit leaves out the authorization header when login is null; it does not send an empty
     * value.
     */
    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: LiveVerification", "urn-routing-method: GetApprovalTask" })
    Observable<GetApprovalTaskResponse> GetApprovalTask(@Body GetApprovalTaskRequest value, @Header("urn-routing-Authorization") String login);

    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: LiveVerification", "urn-routing-method: GetApprovalTaskStatus" })
    Observable<GetApprovalTaskStatusResponse> GetApprovalTaskStatus(@Body GetApprovalTaskStatusRequest value, @Header("urn-routing-Authorization") String login);

    /**
     * The reply is read as a list of messages, not as one wrapper object like the other calls
     * here.
     */
    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: LiveVerification", "urn-routing-method: GetChatMessages" })
    Observable<List<GetChatMessagesResponse>> GetChatMessages(@Body GetChatMessagesRequest value, @Header("urn-routing-Authorization") String login);

    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: LiveVerification", "urn-routing-method: GetNextQualification" })
    Observable<GetNextQualificationResponse> GetNextQualification(@Body GetNextQualificationRequest value, @Header("urn-routing-Authorization") String login);

    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: LiveVerification", "urn-routing-method: PassFailQualification" })
    Observable<PassFailQualificationResponse> PassFailQualification(@Body PassFailQualificationRequest value, @Header("urn-routing-Authorization") String login);

    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: LiveVerification", "urn-routing-method: SendChatMessage" })
    Observable<SendChatMessageResponse> SendChatMessage(@Body SendChatMessageRequest value, @Header("urn-routing-Authorization") String login);

    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: LiveVerification", "urn-routing-method: SkipQualificaiton" })
    Observable<SkipQualificationResponse> SkipQualification(@Body SkipQualificationRequest value, @Header("urn-routing-Authorization") String login);
}
