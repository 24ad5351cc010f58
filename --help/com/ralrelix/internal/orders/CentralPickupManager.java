// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// the pickup manager; eventTarget holds the listeners that receive pickup updates (message null) and errors.
package com.ralrelix.internal.orders;

import android.content.Context;

import com.ralrelix.internal.core.ComponentContainer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

public class CentralPickupManager {
    public final List<BiConsumer<InternalPickup, String>> eventTarget = new CopyOnWriteArrayList<>();
    final Context context;
    final ComponentContainer container;

    public CentralPickupManager(Context context, ComponentContainer container) {
        this.context = context;
        this.container = container;
    }
}
