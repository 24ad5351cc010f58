// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// makes analytics events about communications; sender sends them.
package com.ralrelix.internal.communication;

import com.qsl.faar.protocol.analytics.ClientEvent;

public class EventFactory {
    public final EventSender sender = new EventSender();

    public ClientEvent createEvent(InternalCommunication communication, String type) {
        ClientEvent event = new ClientEvent();
        event.type = type;
        event.timestamp = System.currentTimeMillis();
        event.properties.put("communicationId", communication.getIdentifier());
        return event;
    }
}
