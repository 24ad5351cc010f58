package com.cyvalia.uh2.parsers;

import android.net.Uri;

import com.cyvalia.uh2.exceptions.FenvoTorMobileException;

import java.io.IOException;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.HttpsTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Template for one SOAP call. Subclasses supply the URL, namespace, method, action, request fields
 * and response handling, and execute() runs them in that order.
 */
public abstract class BaseSoapMethod {

	private static final String TAG = BaseSoapMethod.class.getSimpleName();

    protected static final String SERVICE_URL_LOCATIONS = "unknown";

    protected static final String SERVICE_URL_ENTITY = "unknown";
    protected static final String SERVICE_URL_TOWING = "unknown";
    protected static final String SERVICE_URL_PUBLICATION = "unknown";
    protected static final String SERVICE_URL_FENVOTOR_NEWS = "unknown";

    protected static final String NAMESPACE_TEMPURI = "http://tempuri.org/";
    protected static final String NAMESPACE_ENTITY = "urn:entity";
    protected static final String NAMESPACE_ARR = "http://schemas.microsoft.com/2003/10/Serialization/Arrays";
    protected static final String NAMESPACE_PUB = "http://schemas.datacontract.org/2004/07/publications_api";

    private HttpTransportSE transport;

    public SoapSerializationEnvelope execute() throws IOException, XmlPullParserException,
            FenvoTorMobileException {
        // 110 is ksoap2's SOAP 1.1 version number.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);

        SoapObject soapRequest = new SoapObject(getNamespace(), getMethodName());
        fillInRequestParams(soapRequest);
        envelope.setOutputSoapObject(soapRequest);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        envelope.setAddAdornments(false);

        // Only a URL starting with lowercase "https" takes this path. The URL must be at least
        // five characters long, or substring throws.
        if ("https".equals(getServiceUrl().substring(0, 5))) {
            Uri uri = Uri.parse(getServiceUrl());
            String host = uri.getHost();
            int port = uri.getPort();
            // -1 means the URL names no port, so the HTTPS default port is used.
            if (port == -1) {
                port = 443;
            }
            String file = uri.getPath();
            if (getOverridingTimeout() != null) {
                transport = new HttpsTransportSE(host, port, file, getOverridingTimeout());
            } else {
                // Without an override, HTTPS calls wait 60000 ms (60 s), while plain HTTP below
                // keeps the transport's own default.
                transport = new HttpsTransportSE(host, port, file, 60000);
            }
        } else {
            if (getOverridingTimeout() != null) {
                transport = new HttpTransportSE(getServiceUrl(), getOverridingTimeout());
            } else {
                transport = new HttpTransportSE(getServiceUrl());
            }
        }

        transport.debug = false;

        transport.call(getAction(), envelope);

        // This runs after the call returns, so subclass results are filled in before execute()
        // hands back the envelope.
        processResponse(envelope.getResponse());

        return envelope;
    }

    /**
     * Cancels the HTTP transport call by disconnecting its service connection.
     */
    public void cancel() {
        // Before execute() has created a transport there is nothing to cancel. A failed disconnect
        // is only printed.
        if (transport != null) {
            try {
                transport.getServiceConnection().disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public abstract String getServiceUrl();

    public abstract String getNamespace();

    public abstract String getMethodName();

    public abstract String getAction();

    public abstract void fillInRequestParams(SoapObject soapRequest);

    public abstract void processResponse(Object response) throws FenvoTorMobileException;

    public abstract Integer getOverridingTimeout();

}
