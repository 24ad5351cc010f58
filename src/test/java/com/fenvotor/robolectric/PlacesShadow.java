/*
 * Answers Places autocomplete and place lookups with HTTP calls to the server named by the
 * backend.url system property. createClient builds a PlacesClient proxy.
 * findAutocompletePredictions and fetchPlace each run a job on the shared NETWORK pool: call sends
 * the request, then predictions or place turns the JSON reply into the SDK's response type. The
 * returned Task completes with that response or fails with whatever was thrown along the way.
 */
package com.fenvotor.robolectric;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Google's Places service, which is not here: the Places SDK's client does not load on this JVM (it needs
 * Java 21's java.lang.MatchException) and its server is Google's. Places.createClient hands out a client whose
 * findAutocompletePredictions and fetchPlace ask the backend stand-in (system property backend.url) in the Places API
 * (New) shapes, POST v1/places:autocomplete and GET v1/places/{id}, off the calling thread; every other call fails.
 * Registered for every test and the start command in src/test/resources/robolectric.properties.
 */
@Implements(Places.class)
public class PlacesShadow {
    /**
     * A cached pool gives each request an idle thread or a new one, so a slow reply does not hold
     * up other requests. Daemon threads do not keep the JVM alive once tests end.
     */
    private static final Executor NETWORK = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "places-stand-in");
        t.setDaemon(true);
        return t;
    });

    @Implementation
    protected static PlacesClient createClient(Context context) {
        // A new proxy is made on each call. It keeps no state and ignores the context, so every
        // client behaves the same.
        return (PlacesClient) Proxy.newProxyInstance(PlacesClient.class.getClassLoader(), new Class<?>[] {PlacesClient.class},
                (proxy, method, args) -> {
                    // Object methods are answered here, with equality by identity, so the proxy
                    // can sit in collections and be printed.
                    if (method.getDeclaringClass() == Object.class) return method.getName().equals("equals") ? proxy == args[0]
                            : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "PlacesShadow client";
                    switch (method.getName()) {
                        case "findAutocompletePredictions":
                            // Only the query text is sent; no other field of the request reaches
                            // the server.
                            String input = ((FindAutocompletePredictionsRequest) args[0]).getQuery();
                            // Tasks.call runs the lambda on NETWORK and completes the Task with
                            // its result, or fails it with the exception thrown, such as an
                            // ApiException from call.
                            return Tasks.call(NETWORK, () -> predictions(call("POST", "v1/places:autocomplete",
                                    new JSONObject().put("input", input).toString())));
                        case "fetchPlace":
                            String id = ((FetchPlaceRequest) args[0]).getPlaceId();
                            // The id is URL-encoded so that characters such as '/' stay inside one
                            // path segment.
                            return Tasks.call(NETWORK, () -> place(call("GET", "v1/places/" + URLEncoder.encode(id, "UTF-8"), null)));
                        default:
                            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
                    }
                });
    }

    private static FindAutocompletePredictionsResponse predictions(JSONObject answer) throws JSONException {
        List<AutocompletePrediction> list = new ArrayList<>();
        // optJSONArray gives null when the reply has no suggestions key, so a reply of {} yields
        // an empty list, not an error.
        JSONArray suggestions = answer.optJSONArray("suggestions");
        for (int i = 0; suggestions != null && i < suggestions.length(); i++) {
            // Each suggestion needs placePrediction with placeId, text.text,
            // structuredFormat.mainText.text and secondaryText.text. A missing one throws
            // JSONException and fails the whole Task.
            JSONObject p = suggestions.getJSONObject(i).getJSONObject("placePrediction");
            JSONObject format = p.getJSONObject("structuredFormat");
            list.add(AutocompletePrediction.builder(p.getString("placeId"))
                    .setFullText(p.getJSONObject("text").getString("text"))
                    .setPrimaryText(format.getJSONObject("mainText").getString("text"))
                    .setSecondaryText(format.getJSONObject("secondaryText").getString("text"))
                    .build());
        }
        return FindAutocompletePredictionsResponse.newInstance(list);
    }

    private static FetchPlaceResponse place(JSONObject p) throws JSONException {
        // location, id, displayName.text and formattedAddress are all required. getJSONObject and
        // getString throw when any is absent, so a partial place fails the fetch rather than
        // holding nulls.
        JSONObject at = p.getJSONObject("location");
        return FetchPlaceResponse.newInstance(Place.builder()
                .setId(p.getString("id"))
                .setDisplayName(p.getJSONObject("displayName").getString("text"))
                .setFormattedAddress(p.getString("formattedAddress"))
                .setLocation(new LatLng(at.getDouble("latitude"), at.getDouble("longitude")))
                .build());
    }

    private static JSONObject call(String method, String path, String body) throws Exception {
        // The property is read on each request, so a test may set it after the client is made. The
        // path is appended without a separator, so the value must end with '/'.
        String base = System.getProperty("backend.url");
        // Without the property the Task fails with NETWORK_ERROR, and no connection is tried.
        if (base == null) throw new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, "no backend.url"));
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        connection.setRequestMethod(method);
        // Only autocomplete sends a body; fetchPlace passes null, so no output stream is opened
        // for its GET.
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getResponseCode sends the request and waits for the reply status.
        int status = connection.getResponseCode();
        // Replies of 400 and above are read from getErrorStream, which can be null; the null check
        // below covers that case.
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) in.transferTo(bytes);
            // An error reply becomes an ApiException with status ERROR and the reply body as its
            // message, e.g. a 404 with body "not found".
            if (status >= 400) throw new ApiException(new Status(CommonStatusCodes.ERROR, bytes.toString(StandardCharsets.UTF_8)));
            return new JSONObject(bytes.toString(StandardCharsets.UTF_8));
        }
    }
}
