package com.cyvalia.mobileapi.umove;

import javax.inject.Provider;
import io.ktor.client.HttpClient;

import com.cyvalia.mobileapi.common.MobileApiConfig;
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider;
import com.cyvalia.fenvotor.utility.log.Logger;

public final class UMoveServiceImpl_Factory implements Provider {
    private final Provider configProvider;

    private final Provider customerProvider;

    private final Provider httpClientProvider;

    private final Provider loggerProvider;

    @Override
    public UMoveServiceImpl get() {
        // The logger is resolved through its provider on every call, like the other dependencies.
        // Each call returns a new UMoveServiceImpl.
        return newInstance((MobileApiConfig) this.configProvider.get(), (HttpClient) this.httpClientProvider.get(), (NativeServiceCustomerProvider) this.customerProvider.get(), (Logger) this.loggerProvider.get());
    }

    private UMoveServiceImpl_Factory(Provider configProvider, Provider httpClientProvider, Provider customerProvider, Provider loggerProvider) {
        this.configProvider = configProvider;
        this.httpClientProvider = httpClientProvider;
        this.customerProvider = customerProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Order is config, HTTP client, customer, logger. All four are raw Provider, so a swapped
     * argument compiles and fails only as ClassCastException in get.
     */
    public static UMoveServiceImpl_Factory create(Provider configProvider, Provider httpClientProvider, Provider customerProvider, Provider loggerProvider) {
        return new UMoveServiceImpl_Factory(configProvider, httpClientProvider, customerProvider, loggerProvider);
    }

    public static UMoveServiceImpl newInstance(MobileApiConfig mobileApiConfig, HttpClient httpClient, NativeServiceCustomerProvider customerProvider, Logger logger) {
        return new UMoveServiceImpl(mobileApiConfig, httpClient, customerProvider, logger);
    }
}
