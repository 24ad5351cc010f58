package com.cyvalia.mobileapi.movinghelp;

import javax.inject.Provider;
import io.ktor.client.HttpClient;

import com.cyvalia.mobileapi.common.MobileApiConfig;
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider;

public final class MovingHelpServiceImpl_Factory implements Provider {
    private final Provider configProvider;

    private final Provider customerProvider;

    private final Provider httpClientProvider;

    @Override
    public MovingHelpServiceImpl get() {
        // Each call builds a fresh MovingHelpServiceImpl from whatever the providers currently
        // return.
        return newInstance((MobileApiConfig) this.configProvider.get(), (HttpClient) this.httpClientProvider.get(), (NativeServiceCustomerProvider) this.customerProvider.get());
    }

    private MovingHelpServiceImpl_Factory(Provider configProvider, Provider httpClientProvider, Provider customerProvider) {
        this.configProvider = configProvider;
        this.httpClientProvider = httpClientProvider;
        this.customerProvider = customerProvider;
    }

    /**
     * Order is config, HTTP client, customer, which differs from the field declarations. With raw
     * Provider types, a mix-up is caught only by the casts in get.
     */
    public static MovingHelpServiceImpl_Factory create(Provider configProvider, Provider httpClientProvider, Provider customerProvider) {
        return new MovingHelpServiceImpl_Factory(configProvider, httpClientProvider, customerProvider);
    }

    public static MovingHelpServiceImpl newInstance(MobileApiConfig mobileApiConfig, HttpClient httpClient, NativeServiceCustomerProvider customerProvider) {
        return new MovingHelpServiceImpl(mobileApiConfig, httpClient, customerProvider);
    }
}
