package com.cyvalia.mobileapi.filedownloader;

import javax.inject.Provider;
import io.ktor.client.HttpClient;

import com.cyvalia.mobileapi.common.MobileApiConfig;

/**
 * Builds FileDownloaderServiceImpl on demand. Both providers are queried only inside get, so a
 * null provider fails there and not in create.
 */
public final class FileDownloaderServiceImpl_Factory implements Provider {
    private final Provider configProvider;
    private final Provider httpClientProvider;

    @Override
    public FileDownloaderServiceImpl get() {
        // Each call returns a new instance. The providers are raw, so a provider of the wrong type
        // throws ClassCastException here.
        return newInstance((MobileApiConfig) configProvider.get(), (HttpClient) httpClientProvider.get());
    }

    private FileDownloaderServiceImpl_Factory(Provider configProvider, Provider httpClientProvider) {
        this.configProvider = configProvider;
        this.httpClientProvider = httpClientProvider;
    }

    public static FileDownloaderServiceImpl_Factory create(Provider configProvider, Provider httpClientProvider) {
        return new FileDownloaderServiceImpl_Factory(configProvider, httpClientProvider);
    }

    public static FileDownloaderServiceImpl newInstance(MobileApiConfig mobileApiConfig, HttpClient httpClient) {
        return new FileDownloaderServiceImpl(mobileApiConfig, httpClient);
    }
}
