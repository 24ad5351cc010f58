// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// JSON over HTTP: GET and POST with Gson bodies; an answer outside 2xx is thrown as HttpResult.
package com.ralrelix.internal.rest;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class RestClient {
    private static final Gson GSON = new Gson();
    private final RestClientConfig config;

    public RestClient(RestClientConfig config) {
        this.config = config;
    }

    public <T> T get(String url, Map<String, String> headers, Class<T> type) throws IOException, HttpResult {
        return send("GET", url, headers, null, type);
    }

    public <T> T post(String url, Object body, Class<T> type) throws IOException, HttpResult {
        return send("POST", url, null, GSON.toJson(body), type);
    }

    private <T> T send(String method, String url, Map<String, String> headers, String body, Class<T> type)
            throws IOException, HttpResult {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(config.timeoutMillis);
            connection.setReadTimeout(config.timeoutMillis);
            connection.setRequestProperty("Accept", "application/json");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : read(in);
            if (status < 200 || status > 299) {
                throw new HttpResult(text.isEmpty() ? connection.getResponseMessage() : text, status);
            }
            return text.isEmpty() ? null : GSON.fromJson(text, type);
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
