package com.cyvalia.mobileapi.livechat;

import javax.inject.Provider;
import io.ktor.client.HttpClient;

import com.cyvalia.mobileapi.common.MobileApiConfig;

public final class LiveChatServiceImpl_Factory implements Provider {
    private final Provider configProvider;

    private final Provider httpClientProvider;

    @Override
    public LiveChatServiceImpl get() {
        // Providers are resolved on every call, and a new LiveChatServiceImpl is built each time.
        // A provider of the wrong type throws ClassCastException here.
        return newInstance((MobileApiConfig) this.configProvider.get(), (HttpClient) this.httpClientProvider.get());
    }

    /**
     * Stores the providers unchecked, so a null one surfaces only when get runs.
     */
    private LiveChatServiceImpl_Factory(Provider configProvider, Provider httpClientProvider) {
        this.configProvider = configProvider;
        this.httpClientProvider = httpClientProvider;
    }

    public static LiveChatServiceImpl_Factory create(Provider configProvider, Provider httpClientProvider) {
        return new LiveChatServiceImpl_Factory(configProvider, httpClientProvider);
    }

    public static LiveChatServiceImpl newInstance(MobileApiConfig mobileApiConfig, HttpClient httpClient) {
        return new LiveChatServiceImpl(mobileApiConfig, httpClient);
    }
}
