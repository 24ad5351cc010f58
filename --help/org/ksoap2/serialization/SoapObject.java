// Stand-in for ksoap2-android's SoapObject (org.ksoap2, not on Maven Central): a named SOAP element
// with ordered child properties (nested SoapObjects or SoapPrimitives), as the legacy SOAP parsers
// build requests and read responses.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {
    final String namespace;
    final String name;
    final List<String> names = new ArrayList<>();
    final List<Object> values = new ArrayList<>();
    final List<String> namespaces = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() { return namespace; }

    public String getName() { return name; }

    public SoapObject addProperty(String name, Object value) {
        return addProperty(null, name, value);
    }

    /** A property written in its own namespace (null: the parent's). */
    public SoapObject addProperty(String namespace, String name, Object value) {
        namespaces.add(namespace);
        names.add(name);
        values.add(value);
        return this;
    }

    public SoapObject addSoapObject(SoapObject soapObject) {
        return addProperty(soapObject.name, soapObject);
    }

    public int getPropertyCount() { return values.size(); }

    public Object getProperty(int index) { return values.get(index); }

    public Object getProperty(String name) {
        int i = names.indexOf(name);
        if (i < 0) throw new RuntimeException("illegal property: " + name);
        return values.get(i);
    }

    public boolean hasProperty(String name) { return names.contains(name); }
}
