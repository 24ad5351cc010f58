// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// the builder behind PickupRequest.builder(); it fills the request through PickupRequest's assign methods.
package com.ralrelix.android;

import java.util.HashMap;
import java.util.Map;

public class PickupRequestBuilder {
    private String placeUuid;
    private String customerId;
    private Map<String, String> attributes = new HashMap<>();

    public PickupRequestBuilder placeUuid(String placeUuid) {
        this.placeUuid = placeUuid;
        return this;
    }

    public PickupRequestBuilder customerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public PickupRequestBuilder attributes(Map<String, String> attributes) {
        this.attributes = attributes;
        return this;
    }

    public PickupRequest build() {
        PickupRequest request = new PickupRequest(this);
        PickupRequest.assignPlaceUuid(request, placeUuid);
        PickupRequest.assignCustomerId(request, customerId);
        PickupRequest.assignAttributes(request, attributes);
        return request;
    }
}
