// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// the communication manager: analytics events, listener registry and the default click handler, which opens the
// app's launch activity when no listener handled a notification click.
package com.ralrelix.internal.communication;

import android.content.Context;
import android.content.Intent;

import com.ralrelix.internal.core.ManagerHolder;

public class CommunicationManager {
    public final EventFactory eventFactory = new EventFactory();
    public final ListenerRegistry listeners = new ListenerRegistry();
    public final DefaultClickHandler defaultClickHandler = new DefaultClickHandler();

    public static class DefaultClickHandler {
        public void handleClick() {
            Context context = ManagerHolder.context;
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }
}
