// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// hands a pickup (and an error message, or null for a normal update) to every pickup listener.
package com.ralrelix.internal.orders;

import java.util.List;
import java.util.function.BiConsumer;

public final class PickupBroadcaster {
    private PickupBroadcaster() {
    }

    public static void broadcast(List<BiConsumer<InternalPickup, String>> listeners, InternalPickup pickup, String message) {
        for (BiConsumer<InternalPickup, String> listener : listeners) {
            listener.accept(pickup, message);
        }
    }
}
