// Stand-in for Twilio Conversations' com.twilio.conversations.CancellationToken: cancels a pending SDK call.
package com.twilio.conversations;

public interface CancellationToken {
    void cancel();
}
