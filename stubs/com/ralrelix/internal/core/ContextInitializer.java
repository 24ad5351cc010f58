// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// binds the SDK to the application context once, before its components are read.
package com.ralrelix.internal.core;

import android.content.Context;

import com.ralrelix.internal.location.LocationModule;
import com.ralrelix.internal.orders.PickupRepository;

public final class ContextInitializer {
    private ContextInitializer() {
    }

    public static synchronized void initialize(Context context) {
        ComponentContainer container = ServiceLocator.getInstance().getComponentContainer();
        if (container.context != null) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        container.context = app;
        container.pickupRepository = new PickupRepository(app.getSharedPreferences("PICKUPS", Context.MODE_PRIVATE));
        container.locationModule = new LocationModule();
        ManagerHolder.context = app;
    }
}
