// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// delivers communication events on the main thread to the app's NotificationListener
// (message 3: the clicked communications).
package com.ralrelix.internal.communication;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ralrelix.android.Communication;
import com.ralrelix.android.NotificationListener;

import java.util.List;

public class ListenerHandler extends Handler implements CommunicationListener {
    private final NotificationListener listener;

    public ListenerHandler(NotificationListener listener) {
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message message) {
        if (message.what == 3) {
            listener.onNotificationClicked((List<Communication>) message.obj);
        }
    }
}
