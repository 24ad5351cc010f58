package com.cyvalia.uh2.services.interfaces;

import com.cyvalia.uh2.models.towing.FeatureDetails;
import com.cyvalia.uh2.models.towing.GetAllYearsRequest;
import com.cyvalia.uh2.models.towing.GetAllYearsResponse;
import com.cyvalia.uh2.models.towing.GetHitchFeaturesRequest;
import com.cyvalia.uh2.models.towing.GetHitchFeaturesResponse;
import com.cyvalia.uh2.models.towing.GetHitchRelatedFeaturesRequest;
import com.cyvalia.uh2.models.towing.GetHitchRelatedFeaturesResponse;
import com.cyvalia.uh2.models.towing.GetHookupRelatedFeaturesRequest;
import com.cyvalia.uh2.models.towing.GetHookupRelatedFeaturesResponse;
import com.cyvalia.uh2.models.towing.GetMakesRequest;
import com.cyvalia.uh2.models.towing.GetMakesResponse;
import com.cyvalia.uh2.models.towing.GetModelsRequest;
import com.cyvalia.uh2.models.towing.GetTowedVehicleDataRequest;
import com.cyvalia.uh2.models.towing.GetTowedVehicleDataResponse;
import com.cyvalia.uh2.models.towing.GetVehicleByIDRequest;
import com.cyvalia.uh2.models.towing.GetVehicleByIDResponse;
import com.cyvalia.uh2.models.towing.GetVehicleFeaturesRequest;
import com.cyvalia.uh2.models.towing.ModelDetails;
import com.cyvalia.uh2.models.towing.ValidateHookupRequest;
import com.cyvalia.uh2.models.towing.ValidateHookupResponse;
import com.cyvalia.uh2.models.towing.ValidateTruckHookupsRequest;
import com.cyvalia.uh2.models.towing.ValidateTruckHookupsResponse;
import com.cyvalia.uh2.models.towing.ValidateVehicleHitchRequest;
import com.cyvalia.uh2.models.towing.ValidateVehicleHitchResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Each enum below keeps an explicit int in value(). Where UNDEFINED_NEW_VAL(-1) comes first,
 * ordinal() is shifted; for example, TowedMethod.CUSTOMERS_VEHICLE has ordinal 3 but value 2. Use
 * value(), not ordinal().
 */
public interface TowingServiceInterface {

    /**
     * Each value is a single bit, so several can be OR-ed into one mask and tested with (mask &
     * flag.value()) != 0. For example, SIX_THOUSAND_AT | FOUR_THOUSAND_100_TD gives 1 + 0x10 =
     * 0x11 (17). UNKNOWN is 0, the empty mask, so an & test never matches it; compare the whole
     * mask to 0 instead.
     */
    public enum ValidHookupTypeBitFlag {
        UNKNOWN(0),
        SIX_THOUSAND_AT(1),
        SEVEN_THOUSAND_AT(2),
        SEVEN_THOUSAND_500_AT(4),
        UNKNOWN_TD(8),
        FOUR_THOUSAND_100_TD(0x10),
        UNKNOWN_TB(0x20),
        FOUR_THOUSAND_100_WIDE_TD(0x20);

        private final int value;
        ValidHookupTypeBitFlag(final int newValue) {
            this.value = newValue; }
        public int value() { return this.value; }
    }

    /**
     * The numbers here differ from TowingMethod: value 3 is CUSTOMERS_VEHICLE_UNKNOWN here but
     * MOTORHOME there. Do not convert between the two by value.
     */
    public enum TowedMethod {
        UNDEFINED_NEW_VAL(-1),
        UNKNOWN(0),
        FENVOTOR_TRAILER(1),
        CUSTOMERS_VEHICLE(2),
        CUSTOMERS_VEHICLE_UNKNOWN(3),
        CUSTOMERS_TRAILER_TOW(4);

        private final int value;
        TowedMethod(final int newValue) {
            this.value = newValue; }
        public int value() { return this.value; }
    }

    public enum TowingMethod {
        UNDEFINED_NEW_VAL(-1),
        UNKNOWN(0),
        FENVOTOR_TRUCK(1),
        CUSTOMERS_VEHICLE(2),
        MOTORHOME(3),
        CUSTOMERS_VEHICLE_UNKNOWN(4),
        COMPETITOR_VEHICLE(5);

        private final int value;
        TowingMethod(final int newValue) {
            this.value = newValue; }
        public int value() { return this.value; }
    }

    /**
     * This enum has no UNDEFINED_NEW_VAL, so ordinal() and value() match for 0 to 3. Do not rely
     * on that if a constant is inserted.
     */
    public enum RecommendationType {
        UNKNOWN(0),
        NOT_RECOMMENDED(1),
        RECOMMENDED(2),
        SEE_ADVISORIES(3);

        private final int value;
        RecommendationType(final int newValue) {
            this.value = newValue; }
        public int value() { return this.value; }
    }

    /**
     * RECOMMENDED is 1 and NOT_RECOMMENDED is 2 here, the reverse of RecommendationType, so map
     * between the two by name, not by int.
     */
    public enum HookupType {
        UNDEFINED_NEW_VAL(-1),
        UNKNOWN(0),
        RECOMMENDED(1),
        NOT_RECOMMENDED(2),
        CHECK_OPTIONS(3),
        OVERRIDDEN(4);

        private final int value;
        HookupType(final int newValue) {
            this.value = newValue; }
        public int value() { return this.value; }
    }

    /**
     * As in the other enums that start at -1, INSTALL_HITCH has ordinal 3 but value 2.
     */
    public enum HitchType {
        UNDEFINED_NEW_VAL(-1),
        UNKNOWN(0),
        PERMANENT_HITCH(1),
        INSTALL_HITCH(2);

        private final int value;
        HitchType(final int newValue) {
            this.value = newValue; }
        public int value() { return this.value; }
    }

    /**
     * All towing calls post to Rest/ with TowingService routing, and the urn-routing-method string
     * picks the operation.
     */
    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: TowingService", "urn-routing-method: GetAllYears" })
    Observable<GetAllYearsResponse> GetAllYears(@Body GetAllYearsRequest value, @Header("urn-routing-Authorization") String login);


    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: TowingService", "urn-routing-method: GetHitchFeatures" })
    Observable<GetHitchFeaturesResponse> GetHitchFeatures(@Body GetHitchFeaturesRequest value, @Header("urn-routing-Authorization") String login);

    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: TowingService", "urn-routing-method: GetHitchRelatedFeatures" })
    Observable<GetHitchRelatedFeaturesResponse> GetHitchRelatedFeatures(@Body GetHitchRelatedFeaturesRequest value, @Header("urn-routing-Authorization") String login);

    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: TowingService", "urn-routing-method: GetHookupRelatedFeatures" })
    Observable<GetHookupRelatedFeaturesResponse> GetHookupRelatedFeatures(@Body GetHookupRelatedFeaturesRequest value, @Header("urn-routing-Authorization") String login);

    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: TowingService", "urn-routing-method: GetMakes" })
    Observable<GetMakesResponse> GetMakes(@Body GetMakesRequest value, @Header("urn-routing-Authorization") String login);

    /**
     * GetModels and GetVehicleFeatures read a bare list instead of a response wrapper like the
     * other towing calls.
     */
    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: TowingService", "urn-routing-method: GetModels" })
    Observable<List<ModelDetails>> GetModels(@Body GetModelsRequest value, @Header("urn-routing-Authorization") String login);

    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: TowingService", "urn-routing-method: GetTowedVehicleData" })
    Observable<GetTowedVehicleDataResponse> GetTowedVehicleData(@Body GetTowedVehicleDataRequest value, @Header("urn-routing-Authorization") String login);

    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: TowingService", "urn-routing-method: GetVehicleByID" })
    Observable<GetVehicleByIDResponse> GetVehicleByID(@Body GetVehicleByIDRequest value, @Header("urn-routing-Authorization") String login);

    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: TowingService", "urn-routing-method: GetVehicleFeatures" })
    Observable<List<FeatureDetails>> GetVehicleFeatures(@Body GetVehicleFeaturesRequest value, @Header("urn-routing-Authorization") String login);


    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: TowingService", "urn-routing-method: ValidateHookup" })
    Observable<ValidateHookupResponse> ValidateHookup(@Body ValidateHookupRequest value, @Header("urn-routing-Authorization") String login);

    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: TowingService", "urn-routing-method: ValidateTruckHookups" })
    Observable<ValidateTruckHookupsResponse> ValidateTruckHookups(@Body ValidateTruckHookupsRequest value, @Header("urn-routing-Authorization") String login);

    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: TowingService", "urn-routing-method: ValidateVehicleHitch" })
    Observable<ValidateVehicleHitchResponse> ValidateVehicleHitch(@Body ValidateVehicleHitchRequest value, @Header("urn-routing-Authorization") String login);
}
