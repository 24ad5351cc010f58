// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// the SDK's singletons: component container, REST configuration and URL builder, Bluetooth sighting filter and
// the store of received communications.
package com.ralrelix.internal.core;

import com.ralrelix.internal.rest.RestClientConfig;
import com.ralrelix.internal.rest.UrlBuilder;
import com.ralrelix.proximity.core.bluetooth.SightingFilter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private final ComponentContainer componentContainer = new ComponentContainer();
    public final Provider<RestClientConfig> restClientConfigProvider = RestClientConfig::new;
    public final UrlBuilder urlBuilder = new UrlBuilder();
    public final SightingFilter classFilter = new SightingFilter();
    public final Map<String, Object> communicationStore = new ConcurrentHashMap<>();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public ComponentContainer getComponentContainer() {
        return componentContainer;
    }
}
