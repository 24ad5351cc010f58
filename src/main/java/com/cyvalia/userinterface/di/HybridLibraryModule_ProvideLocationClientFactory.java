package com.cyvalia.userinterface.di;

import Dj.e_2;

import Ia.p0_2;

import Qa.b_2;

import android.content.Context;

/**
 * Factory that provides the location client.
 */
public final class HybridLibraryModule_ProvideLocationClientFactory implements e_2 {

    /**
     * Kept unresolved. The context is only fetched inside get(), so building this factory does not
     * need the context yet.
     */
    private final e_2 appContextProvider;

    /**
     * Constructor that takes a provider for the application context.
     *
     * @param appContextProvider The provider for the application context.
     */
    private HybridLibraryModule_ProvideLocationClientFactory(e_2 appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    /**
     * Provides the location client by calling {@code provideLocationClient} on the
     * {@link HybridLibraryModule} object with a resolved {@link Context}.
     *
     * @return The location client.
     */
    @Override
    public b_2 get() {
        // Resolved again on every call. A supplied value that is not a Context fails this cast
        // with ClassCastException.
        return provideLocationClient((Context) appContextProvider.get());
    }

    /**
     * Helper method to create a new instance of the factory.
     *
     * @param appContextProvider The provider for the application context.
     * @return A new {@link HybridLibraryModule_ProvideLocationClientFactory} instance.
     */
    public static HybridLibraryModule_ProvideLocationClientFactory create(e_2 appContextProvider) {
        // The constructor is private, so this is the only way to obtain the factory.
        return new HybridLibraryModule_ProvideLocationClientFactory(appContextProvider);
    }

    /**
     * Static provision method for the location client.
     *
     * @param appContext The application context.
     * @return The location client instance.
     */
    public static b_2 provideLocationClient(Context appContext) {
        // We call the method defined in the HybridLibraryModule object.
        b_2 locationClient = HybridLibraryModule.INSTANCE.provideLocationClient(appContext);
        p0_2.b(locationClient);
        return locationClient;
    }
}
