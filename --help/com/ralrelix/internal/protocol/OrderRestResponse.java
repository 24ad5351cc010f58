// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// the server's answer to a pickup state change (its body is not read).
package com.ralrelix.internal.protocol;

public class OrderRestResponse {
}
