package com.cyvalia.userinterface.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.google.android.gms.location.FusedLocationProviderClient;

import android.content.Context;

/**
 * Factory that provides the location client.
 */
public final class HybridLibraryModule_ProvideLocationClientFactory implements Factory {

    /**
     * Kept unresolved. The context is only fetched inside get(), so building this factory does not
     * need the context yet.
     */
    private final Factory appContextProvider;

    /**
     * Constructor that takes a provider for the application context.
     *
     * @param appContextProvider The provider for the application context.
     */
    private HybridLibraryModule_ProvideLocationClientFactory(Factory appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    /**
     * Provides the location client by calling {@code provideLocationClient} on the
     * {@link HybridLibraryModule} object with a resolved {@link Context}.
     *
     * @return The location client.
     */
    @Override
    public FusedLocationProviderClient get() {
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
    public static HybridLibraryModule_ProvideLocationClientFactory create(Factory appContextProvider) {
        // The constructor is private, so this is the only way to obtain the factory.
        return new HybridLibraryModule_ProvideLocationClientFactory(appContextProvider);
    }

    /**
     * Static provision method for the location client.
     *
     * @param appContext The application context.
     * @return The location client instance.
     */
    public static FusedLocationProviderClient provideLocationClient(Context appContext) {
        // We call the method defined in the HybridLibraryModule object.
        FusedLocationProviderClient locationClient = HybridLibraryModule.INSTANCE.provideLocationClient(appContext);
        Preconditions.checkNotNullFromProvides(locationClient);
        return locationClient;
    }
}
