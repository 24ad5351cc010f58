// Stand-in for ksoap2-android's HttpTransportSE (org.ksoap2, not on Maven Central): posts the
// envelope to the service URL with its SOAPAction and parses the answer into the envelope.
package org.ksoap2.transport;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpTransportSE {
    public boolean debug;
    protected final String url;
    protected final int timeout;
    private HttpURLConnection connection;

    public HttpTransportSE(String url) { this(url, 20000); }

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException, XmlPullParserException {
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        connection.setRequestProperty("SOAPAction", soapAction == null ? "\"\"" : soapAction);
        try (OutputStream out = connection.getOutputStream()) {
            envelope.write(out);
        }
        int status = connection.getResponseCode();
        // A SOAP fault comes with status 500 and still carries an envelope.
        InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (in == null) throw new IOException("HTTP " + status);
        try (InputStream body = in) {
            envelope.parse(body);
        }
    }

    public ServiceConnection getServiceConnection() throws IOException {
        return () -> { if (connection != null) connection.disconnect(); };
    }

    /** The open connection of a call, as the callers cancel it. */
    public interface ServiceConnection {
        void disconnect() throws IOException;
    }
}
