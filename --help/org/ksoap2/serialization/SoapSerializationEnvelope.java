// Stand-in for ksoap2-android's SoapSerializationEnvelope (org.ksoap2, not on Maven Central): writes
// the SOAP 1.1 envelope around the request object and reads the response body back into
// SoapObject / SoapPrimitive trees (getResponse: the first child of the method's response element).
package org.ksoap2.serialization;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SoapSerializationEnvelope {
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public boolean implicitTypes;
    public boolean dotNet;
    public Object bodyOut;
    public Object bodyIn;
    private boolean addAdornments = true;
    public final int version;

    public SoapSerializationEnvelope(int version) { this.version = version; }

    public void setOutputSoapObject(Object soapObject) { bodyOut = soapObject; }

    public void setAddAdornments(boolean addAdornments) { this.addAdornments = addAdornments; }

    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) throw (SoapFault) bodyIn;
        if (!(bodyIn instanceof SoapObject)) return null;
        SoapObject response = (SoapObject) bodyIn;
        return response.getPropertyCount() == 0 ? null : response.getProperty(0);
    }

    public void write(OutputStream out) throws IOException {
        try {
            XmlSerializer xml = XmlPullParserFactory.newInstance().newSerializer();
            xml.setOutput(out, "UTF-8");
            xml.startDocument("UTF-8", null);
            xml.setPrefix("v", ENV);
            xml.startTag(ENV, "Envelope");
            xml.startTag(ENV, "Body");
            writeObject(xml, (SoapObject) bodyOut, true);
            xml.endTag(ENV, "Body");
            xml.endTag(ENV, "Envelope");
            xml.endDocument();
        } catch (XmlPullParserException e) {
            throw new IOException(e);
        }
    }

    private void writeObject(XmlSerializer xml, SoapObject object, boolean top) throws IOException {
        // .NET services take the method element in its namespace and its children unqualified
        // unless the child object names its own namespace.
        String ns = object.namespace == null ? "" : object.namespace;
        if (top || !dotNet) xml.setPrefix("", ns);
        xml.startTag(ns, object.name);
        for (int i = 0; i < object.getPropertyCount(); i++) {
            Object value = object.getProperty(i);
            if (value instanceof SoapObject) {
                writeObject(xml, (SoapObject) value, false);
            } else {
                String childNs = object.namespaces.get(i) == null ? ns : object.namespaces.get(i);
                xml.startTag(childNs, object.names.get(i));
                if (value != null) xml.text(value.toString());
                xml.endTag(childNs, object.names.get(i));
            }
        }
        xml.endTag(ns, object.name);
    }

    public void parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser p = factory.newPullParser();
        p.setInput(in, null);
        while (p.next() != XmlPullParser.START_TAG || !"Body".equals(p.getName())) {
            if (p.getEventType() == XmlPullParser.END_DOCUMENT) throw new XmlPullParserException("no SOAP body");
        }
        p.nextTag();
        Object body = readElement(p);
        if ("Fault".equals(p.getName()) && body instanceof SoapObject) {
            SoapObject fault = (SoapObject) body;
            bodyIn = new SoapFault(fault.hasProperty("faultstring") ? String.valueOf(fault.getProperty("faultstring")) : "SOAP fault");
        } else {
            bodyIn = body;
        }
    }

    /** Reads the element the parser is on: an element with child elements is a SoapObject, else a primitive. */
    private static Object readElement(XmlPullParser p) throws IOException, XmlPullParserException {
        String ns = p.getNamespace(), name = p.getName();
        SoapObject object = null;
        StringBuilder text = new StringBuilder();
        boolean nil = "true".equals(p.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "nil"));
        while (p.next() != XmlPullParser.END_TAG) {
            if (p.getEventType() == XmlPullParser.START_TAG) {
                if (object == null) object = new SoapObject(ns, name);
                String childName = p.getName();
                object.addProperty(childName, readElement(p));
            } else if (p.getEventType() == XmlPullParser.TEXT) {
                text.append(p.getText());
            }
        }
        if (object != null) return object;
        return nil ? null : new SoapPrimitive(ns, name, text.toString());
    }
}
