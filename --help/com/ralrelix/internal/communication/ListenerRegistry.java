// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// the registered communication listeners (a snapshot is iterated, so listeners may register meanwhile).
package com.ralrelix.internal.communication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerRegistry implements Iterable<CommunicationListener> {
    private final List<CommunicationListener> listeners = new CopyOnWriteArrayList<>();

    public void add(CommunicationListener listener) {
        listeners.add(listener);
    }

    public void remove(CommunicationListener listener) {
        listeners.remove(listener);
    }

    @Override
    public Iterator<CommunicationListener> iterator() {
        return new ListenerIterator(new ArrayList<>(listeners));
    }
}
