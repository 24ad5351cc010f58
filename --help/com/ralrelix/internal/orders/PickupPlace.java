// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// a pickup place as the server describes it.
package com.ralrelix.internal.orders;

public class PickupPlace {
    public String uuid;
    public String name;
}
