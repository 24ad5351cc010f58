// Stand-in for the Glassbox SDK's DispatchRequest: the messages of one dispatch.
package com.soltefen.mobile.network;

import com.soltefen.mobile.message.DispatchMessage;

import java.util.List;

public class DispatchRequest<D extends DispatchMessage> {
    private final List<D> messages;

    public DispatchRequest(List<D> messages) {
        this.messages = messages;
    }

    public List<D> getMessages() {
        return messages;
    }
}
