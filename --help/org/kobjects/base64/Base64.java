// Stand-in for kobjects' Base64 (org.kobjects, shipped with ksoap2, not on Maven Central): decodes Base64 text.
package org.kobjects.base64;

public class Base64 {
    public static byte[] decode(String s) {
        return java.util.Base64.getMimeDecoder().decode(s);
    }
}
