// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// one analytics event about a communication.
package com.qsl.faar.protocol.analytics;

import java.util.HashMap;
import java.util.Map;

public class ClientEvent {
    public String type;
    public long timestamp;
    public Map<String, String> properties = new HashMap<>();
}
