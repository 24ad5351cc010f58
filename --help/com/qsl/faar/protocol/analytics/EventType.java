// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// analytics event types.
package com.qsl.faar.protocol.analytics;

public interface EventType {
    enum CONTENT {
        CONTENT_CLICKED
    }
}
