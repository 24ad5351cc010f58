// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// sends analytics events to the server; the stand-in keeps them in memory (no analytics service here).
package com.ralrelix.internal.communication;

import com.qsl.faar.protocol.analytics.ClientEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventSender {
    public final List<ClientEvent> sent = new CopyOnWriteArrayList<>();

    public void send(ClientEvent event) {
        sent.add(event);
    }
}
