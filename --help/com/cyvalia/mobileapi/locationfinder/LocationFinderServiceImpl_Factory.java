package com.cyvalia.mobileapi.locationfinder;

import javax.inject.Provider;
import io.ktor.client.HttpClient;

import com.cyvalia.mobileapi.common.MobileApiConfig;
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider;

public final class LocationFinderServiceImpl_Factory implements Provider {
    private final Provider configProvider;

    private final Provider httpClientProvider;

    private final Provider nativeServiceCustomerProvider;

    @Override
    public LocationFinderServiceImpl get() {
        // Nothing is cached here: each call resolves all three providers and returns a new
        // LocationFinderServiceImpl.
        return newInstance((MobileApiConfig) this.configProvider.get(), (HttpClient) this.httpClientProvider.get(), (NativeServiceCustomerProvider) this.nativeServiceCustomerProvider.get());
    }

    private LocationFinderServiceImpl_Factory(Provider configProvider, Provider httpClientProvider, Provider nativeServiceCustomerProvider) {
        this.configProvider = configProvider;
        this.httpClientProvider = httpClientProvider;
        this.nativeServiceCustomerProvider = nativeServiceCustomerProvider;
    }

    /**
     * Parameters run config, HTTP client, customer provider. All are raw Provider, so swapping two
     * still compiles and fails only as ClassCastException when get is called.
     */
    public static LocationFinderServiceImpl_Factory create(Provider configProvider, Provider httpClientProvider, Provider nativeServiceCustomerProvider) {
        return new LocationFinderServiceImpl_Factory(configProvider, httpClientProvider, nativeServiceCustomerProvider);
    }

    public static LocationFinderServiceImpl newInstance(MobileApiConfig mobileApiConfig, HttpClient httpClient, NativeServiceCustomerProvider customerProvider) {
        return new LocationFinderServiceImpl(mobileApiConfig, httpClient, customerProvider);
    }
}
