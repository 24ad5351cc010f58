// Stand-in for Twilio Conversations' internal CallbackListenerForwarder: passes a result or an error on to the
// caller's listener.
package com.twilio.conversations.internal;

import com.twilio.conversations.CallbackListener;
import com.twilio.util.ErrorInfo;

public class CallbackListenerForwarder<T> implements CallbackListener<T> {
    private final CallbackListener<T> listener;

    public CallbackListenerForwarder(CallbackListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(T result) {
        listener.onSuccess(result);
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        listener.onError(errorInfo);
    }
}
