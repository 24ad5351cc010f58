package com.cyvalia.mobileapi.retail;

import javax.inject.Provider;
import io.ktor.client.HttpClient;

import com.cyvalia.mobileapi.common.MobileApiConfig;
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider;

public final class RetailServiceImpl_Factory implements Provider {
    private final Provider configProvider;

    private final Provider customerProvider;

    private final Provider httpClientProvider;

    @Override
    public RetailServiceImpl get() {
        // Each call resolves all three providers and constructs a new RetailServiceImpl.
        return newInstance((MobileApiConfig) this.configProvider.get(), (HttpClient) this.httpClientProvider.get(), (NativeServiceCustomerProvider) this.customerProvider.get());
    }

    private RetailServiceImpl_Factory(Provider configProvider, Provider httpClientProvider, Provider customerProvider) {
        this.configProvider = configProvider;
        this.httpClientProvider = httpClientProvider;
        this.customerProvider = customerProvider;
    }

    /**
     * Order is config, HTTP client, customer. With raw Provider parameters, a misordered call
     * compiles and is caught only by the casts in get.
     */
    public static RetailServiceImpl_Factory create(Provider configProvider, Provider httpClientProvider, Provider customerProvider) {
        return new RetailServiceImpl_Factory(configProvider, httpClientProvider, customerProvider);
    }

    public static RetailServiceImpl newInstance(MobileApiConfig mobileApiConfig, HttpClient httpClient, NativeServiceCustomerProvider customerProvider) {
        return new RetailServiceImpl(mobileApiConfig, httpClient, customerProvider);
    }
}
