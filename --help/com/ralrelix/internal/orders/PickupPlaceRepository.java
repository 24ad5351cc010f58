// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// the fetched pickup places, as JSON in shared preferences keyed by place UUID.
package com.ralrelix.internal.orders;

import android.content.SharedPreferences;

import com.ralrelix.internal.core.JsonMapper;

public class PickupPlaceRepository {
    private final SharedPreferences preferences;
    private final Class<PickupPlace> type;

    public PickupPlaceRepository(SharedPreferences preferences, Class<PickupPlace> type) {
        this.preferences = preferences;
        this.type = type;
    }

    public void save(PickupPlace place) {
        preferences.edit().putString(place.uuid, JsonMapper.toJson(0, place)).apply();
    }
}
