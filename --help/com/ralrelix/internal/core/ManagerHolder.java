// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// holds the application context and the communication manager.
package com.ralrelix.internal.core;

import android.content.Context;

import com.ralrelix.internal.communication.CommunicationManager;

public final class ManagerHolder {
    private static final ManagerHolder INSTANCE = new ManagerHolder();

    public static Context context;

    public final CommunicationManager communicationManager = new CommunicationManager();

    public static ManagerHolder getInstance() {
        return INSTANCE;
    }
}
