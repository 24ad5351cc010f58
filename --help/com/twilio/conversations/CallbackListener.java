// Stand-in for Twilio Conversations' com.twilio.conversations.CallbackListener (com.twilio:conversations-android is
// not served here): the result callback of an SDK call.
package com.twilio.conversations;

import com.twilio.util.ErrorInfo;

public interface CallbackListener<T> {
    void onSuccess(T result);

    default void onError(ErrorInfo errorInfo) {
    }
}
