package com.cyvalia.mobileapi.geofence;

import javax.inject.Provider;
import io.ktor.client.HttpClient;

import com.cyvalia.mobileapi.common.MobileApiConfig;
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider;

public final class GeofenceServiceImpl_Factory implements Provider {
    private final Provider configProvider;

    private final Provider customerProvider;

    private final Provider httpClientProvider;

    @Override
    public GeofenceServiceImpl get() {
        // Each call resolves all three providers and constructs a new GeofenceServiceImpl.
        return newInstance((MobileApiConfig) this.configProvider.get(), (HttpClient) this.httpClientProvider.get(), (NativeServiceCustomerProvider) this.customerProvider.get());
    }

    private GeofenceServiceImpl_Factory(Provider configProvider, Provider httpClientProvider, Provider customerProvider) {
        this.configProvider = configProvider;
        this.httpClientProvider = httpClientProvider;
        this.customerProvider = customerProvider;
    }

    /**
     * Argument order is config, HTTP client, customer, unlike the field order. All three are raw
     * Provider, so a swap compiles and fails only with ClassCastException in get.
     */
    public static GeofenceServiceImpl_Factory create(Provider configProvider, Provider httpClientProvider, Provider customerProvider) {
        return new GeofenceServiceImpl_Factory(configProvider, httpClientProvider, customerProvider);
    }

    public static GeofenceServiceImpl newInstance(MobileApiConfig mobileApiConfig, HttpClient httpClient, NativeServiceCustomerProvider customerProvider) {
        return new GeofenceServiceImpl(mobileApiConfig, httpClient, customerProvider);
    }
}
