package com.cyvalia.uh2.services.interfaces;

import com.cyvalia.uh2.models.geocodeaddress.GeoCodeAddressRequest;
import com.cyvalia.uh2.models.geocodeaddress.GeoCodeAddressResponse;
import com.cyvalia.uh2.models.location.Hint;
import com.cyvalia.uh2.models.locationservice.GetLocations3Request;
import com.cyvalia.uh2.models.locationservice.LocationServiceRequest;
import com.cyvalia.uh2.models.locationservice.LocationServiceResponse;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface LocationServiceInterface {
    //location service interface
    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: LocationFinderService", "urn-routing-method: GetLocation" })
    Observable<LocationServiceResponse> GetLocation(@Body LocationServiceRequest value, @Header("urn-routing-Authorization") String login);

    /**
     * The reply is read as a list of matches for one address request, not as a single result.
     */
    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: LocationFinderService", "urn-routing-method: GeoCodeAddress" })
    Observable<ArrayList<GeoCodeAddressResponse>> getGeoCodeAddress(@Body GeoCodeAddressRequest body, @Header("urn-routing-Authorization") String login);

    /**
     * This uses the same routing service as GetLocation, but the response is read as a list of
     * LocationServiceResponse.
     */
    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: LocationFinderService", "urn-routing-method: GetLocations3" })
    Observable<ArrayList<LocationServiceResponse>> getLocations3(@Body GetLocations3Request value, @Header("urn-routing-Authorization") String login);

    /**
     * This is a plain GET with no routing or authorization headers. The term is URL-encoded and
     * added after the fixed query; for example, term Phoenix requests
     * suggest.axd?maxResults=15&type=geo-all&term=Phoenix.
     */
    @GET("suggest.axd?maxResults=15&type=geo-all")
    Observable<ArrayList<Hint>> getSuggestions(@Query("term") String text);
}
