// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// the SDK's component slots; the workers create some of them on first use.
package com.ralrelix.internal.core;

import com.ralrelix.internal.orders.PickupRepository;

public final class ComponentContainer {
    public Object context;
    public Object centralPickupManager;
    public Object pickupPlaceRepository;
    public PickupRepository pickupRepository;
    public Object locationModule;

    public static ComponentContainer getInstance() {
        return ServiceLocator.getInstance().getComponentContainer();
    }
}
