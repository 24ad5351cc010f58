// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// the app's listener for communication notifications: clicks, and how a notification is built and which
// communications are shown.
package com.ralrelix.android;

import android.app.Notification;
import android.content.Context;

import com.ralrelix.internal.core.ManagerHolder;

import java.util.Collection;
import java.util.List;

public abstract class NotificationListener {
    public void onNotificationClicked(List<Communication> communications) {
    }

    public Notification.Builder prepareCommunicationForDisplay(Communication communication, Visit visit, int notificationId) {
        Context context = ManagerHolder.context;
        return new Notification.Builder(context)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(communication.getTitle())
                .setContentText(communication.getDescription())
                .setAutoCancel(true);
    }

    public Collection<Communication> presentNotificationForCommunications(Collection<Communication> communications, Visit visit) {
        return communications;
    }
}
