// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// the SDK's JSON mapping (stored pickups, REST bodies), done with Gson.
package com.ralrelix.internal.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

public final class JsonMapper {
    private static final Gson GSON = new Gson();

    public final Delegate delegate;

    public JsonMapper(boolean lenient) {
        GsonBuilder builder = new GsonBuilder();
        if (lenient) {
            builder.setLenient();
        }
        delegate = new Delegate(builder.create());
    }

    public static String toJson(int flags, Object value) {
        return GSON.toJson(value);
    }

    public static final class Delegate {
        private final Gson gson;

        Delegate(Gson gson) {
            this.gson = gson;
        }

        public Object fromJson(Class<?> type, String json) throws JsonException {
            try {
                return gson.fromJson(json, type);
            } catch (JsonParseException e) {
                throw new JsonException(e);
            }
        }
    }
}
