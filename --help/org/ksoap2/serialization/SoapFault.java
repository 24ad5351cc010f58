// Stand-in for ksoap2-android's SoapFault (org.ksoap2, not on Maven Central): a fault body, thrown by getResponse.
package org.ksoap2.serialization;

import java.io.IOException;

public class SoapFault extends IOException {
    public SoapFault(String faultString) { super(faultString); }
}
