package com.cyvalia.mobileapi.towing;

import javax.inject.Provider;
import io.ktor.client.HttpClient;

import com.cyvalia.mobileapi.common.MobileApiConfig;

public final class NativeTowingServiceImpl_Factory implements Provider {
    private final Provider configProvider;

    private final Provider httpClientProvider;

    @Override
    public NativeTowingServiceImpl get() {
        // Each call queries both providers and returns a new NativeTowingServiceImpl. A wrongly
        // typed provider throws ClassCastException here.
        return newInstance((MobileApiConfig) this.configProvider.get(), (HttpClient) this.httpClientProvider.get());
    }

    /**
     * Providers are stored as given, so a null one fails only when get runs.
     */
    private NativeTowingServiceImpl_Factory(Provider configProvider, Provider httpClientProvider) {
        this.configProvider = configProvider;
        this.httpClientProvider = httpClientProvider;
    }

    public static NativeTowingServiceImpl_Factory create(Provider configProvider, Provider httpClientProvider) {
        return new NativeTowingServiceImpl_Factory(configProvider, httpClientProvider);
    }

    public static NativeTowingServiceImpl newInstance(MobileApiConfig mobileApiConfig, HttpClient httpClient) {
        return new NativeTowingServiceImpl(mobileApiConfig, httpClient);
    }
}
