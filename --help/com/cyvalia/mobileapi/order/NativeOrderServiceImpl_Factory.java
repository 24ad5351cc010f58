package com.cyvalia.mobileapi.order;

import javax.inject.Provider;
import io.ktor.client.HttpClient;

import com.cyvalia.mobileapi.common.MobileApiConfig;
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider;

public final class NativeOrderServiceImpl_Factory implements Provider {
    private final Provider configProvider;

    private final Provider customerProvider;

    private final Provider httpClientProvider;

    @Override
    public NativeOrderServiceImpl get() {
        // Returns a new NativeOrderServiceImpl per call. Any sharing of dependencies depends on
        // the providers passed in.
        return newInstance((MobileApiConfig) this.configProvider.get(), (HttpClient) this.httpClientProvider.get(), (NativeServiceCustomerProvider) this.customerProvider.get());
    }

    private NativeOrderServiceImpl_Factory(Provider configProvider, Provider httpClientProvider, Provider customerProvider) {
        this.configProvider = configProvider;
        this.httpClientProvider = httpClientProvider;
        this.customerProvider = customerProvider;
    }

    /**
     * Expects config, HTTP client, then customer provider. The raw Provider types let a wrong
     * order compile, and it surfaces later as ClassCastException in get.
     */
    public static NativeOrderServiceImpl_Factory create(Provider configProvider, Provider httpClientProvider, Provider customerProvider) {
        return new NativeOrderServiceImpl_Factory(configProvider, httpClientProvider, customerProvider);
    }

    public static NativeOrderServiceImpl newInstance(MobileApiConfig mobileApiConfig, HttpClient httpClient, NativeServiceCustomerProvider customerProvider) {
        return new NativeOrderServiceImpl(mobileApiConfig, httpClient, customerProvider);
    }
}
