package com.cyvalia.userinterface.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

/**
 * Factory that provides the JSON parser used for requests.
 */
public final class HybridLibraryModule_ProvideRequestParserJsonFactory implements Factory {

    /**
     * Helper method to get the shared instance of the factory.
     *
     * @return The {@link HybridLibraryModule_ProvideRequestParserJsonFactory} instance.
     */
    public static HybridLibraryModule_ProvideRequestParserJsonFactory create() {
        // Every call returns the same factory. The holder class is initialized on first use, and
        // the JVM runs that initialization once even when calls overlap.
        return InstanceHolder.INSTANCE;
    }

    /**
     * Static provision method for the JSON parser.
     *
     * @return The JSON parser instance.
     */
    public static Json provideRequestParserJson() {
        // We call the method defined in the HybridLibraryModule object.
        Json parser = HybridLibraryModule.INSTANCE.provideRequestParserJson();
        Preconditions.checkNotNullFromProvides(parser);
        return parser;
    }

    /**
     * Provides the JSON parser by calling {@code provideRequestParserJson} on the
     * {@link HybridLibraryModule} object.
     *
     * @return The JSON parser.
     */
    @Override
    public Json get() {
        // This factory keeps no parser of its own. Whether repeated calls share one parser depends
        // on the module.
        return provideRequestParserJson();
    }

    /**
     * Holds the single instance of the factory.
     */
    public static final class InstanceHolder {
        static final HybridLibraryModule_ProvideRequestParserJsonFactory INSTANCE = new HybridLibraryModule_ProvideRequestParserJsonFactory();

        private InstanceHolder() {}
    }
}
