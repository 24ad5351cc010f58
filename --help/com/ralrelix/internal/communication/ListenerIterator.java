// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// iterator over the listener registry: nextElement is the element advance() moves past.
package com.ralrelix.internal.communication;

import java.util.Iterator;
import java.util.List;

public class ListenerIterator implements Iterator<CommunicationListener> {
    private final List<CommunicationListener> elements;
    private int index;
    public CommunicationListener nextElement;

    ListenerIterator(List<CommunicationListener> elements) {
        this.elements = elements;
        nextElement = elements.isEmpty() ? null : elements.get(0);
    }

    @Override
    public boolean hasNext() {
        return index < elements.size();
    }

    public void advance() {
        index++;
        nextElement = index < elements.size() ? elements.get(index) : null;
    }

    @Override
    public CommunicationListener next() {
        CommunicationListener element = nextElement;
        advance();
        return element;
    }
}
