package com.cyvalia.uh2.services.interfaces;

import com.cyvalia.uh2.models.pickup.CanConvertRequest;
import com.cyvalia.uh2.models.pickup.CanConvertResponse;
import com.cyvalia.uh2.models.pickup.ConvertSelfDispatchToStandardRequest;
import com.cyvalia.uh2.models.pickup.ConvertSelfDispatchToStandardResponse;
import com.cyvalia.uh2.models.pickup.ConvertStandardToSelfDispatchRequest;
import com.cyvalia.uh2.models.pickup.ConvertStandardToSelfDispatchResponse;
import com.cyvalia.uh2.models.pickup.GetStandardPickupHoursRequest;
import com.cyvalia.uh2.models.pickup.GetStandardPickupHoursResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Each subscription to a returned Observable sends its request again, which matters most for the
 * two Convert calls.
 */
public interface SelfDispatchInterface {
    /**
     * Nothing in this interface makes a Convert call depend on CanConvert, so any check-first
     * order is up to the caller.
     */
    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: SelfDispatchService", "urn-routing-method: CanConvert" })
    Observable<CanConvertResponse> CanConvert(@Body CanConvertRequest value, @Header("urn-routing-Authorization") String login);

    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: SelfDispatchService", "urn-routing-method: ConvertSelfDispatchToStandard" })
    Observable<ConvertSelfDispatchToStandardResponse> ConvertSelfDispatchToStandard(@Body ConvertSelfDispatchToStandardRequest value, @Header("urn-routing-Authorization") String login);

    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: SelfDispatchService", "urn-routing-method: ConvertStandardToSelfDispatch" })
    Observable<ConvertStandardToSelfDispatchResponse> ConvertStandardToSelfDispatch(@Body ConvertStandardToSelfDispatchRequest value, @Header("urn-routing-Authorization") String login);

    /**
     * The reply is read as a list of GetStandardPickupHoursResponse, one element per entry in the
     * returned array.
     */
    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: SelfDispatchService", "urn-routing-method: GetStandardPickupHours" })
    Observable<List<GetStandardPickupHoursResponse>> GetStandardPickupHours(@Body GetStandardPickupHoursRequest value, @Header("urn-routing-Authorization") String login);
}
