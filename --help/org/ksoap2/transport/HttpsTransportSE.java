// Stand-in for ksoap2-android's HttpsTransportSE (org.ksoap2, not on Maven Central): HttpTransportSE over https://host:port/file.
package org.ksoap2.transport;

public class HttpsTransportSE extends HttpTransportSE {
    public HttpsTransportSE(String host, int port, String file, int timeout) {
        super("https://" + host + ":" + port + file, timeout);
    }
}
