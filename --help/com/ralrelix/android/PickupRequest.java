package com.ralrelix.android;

import androidx.annotation.NonNull;

import com.ralrelix.proguard.Keep;

import java.util.Map;

public class PickupRequest implements Keep {

    private Map<String, String> attributes;

    private String customerId;

    private String placeUuid;

    /**
     * Instances come only from the args constructor; fields stay null until assigned.
     */
    private PickupRequest() {
    }

    public PickupRequest(PickupRequestBuilder builder) {
        this();
    }

    // Used by the builder to fill in the request.
    public static String assignPlaceUuid(PickupRequest request, String placeUuid) {
        request.placeUuid = placeUuid;
        return placeUuid;
    }

    public static String assignCustomerId(PickupRequest request, String customerId) {
        request.customerId = customerId;
        return customerId;
    }

    public static Map assignAttributes(PickupRequest request, Map attributes) {
        request.attributes = attributes;
        return attributes;
    }

    /**
     * Returns a new builder on every call.
     */
    public static PickupRequestBuilder builder() {
        return new PickupRequestBuilder();
    }

    @NonNull
    public Map<String, String> getAttributes() {
        return attributes;
    }

    public String getCustomerId() {
        return customerId;
    }

    @NonNull
    public String getPlaceUuid() {
        return placeUuid;
    }

}
