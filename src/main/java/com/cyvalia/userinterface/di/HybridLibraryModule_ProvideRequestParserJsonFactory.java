package com.cyvalia.userinterface.di;

import Dj.e_2;

import Ia.p0_2;

import gm.d_2;

/**
 * Factory that provides the JSON parser used for requests.
 */
public final class HybridLibraryModule_ProvideRequestParserJsonFactory implements e_2 {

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
    public static d_2 provideRequestParserJson() {
        // We call the method defined in the HybridLibraryModule object.
        d_2 parser = HybridLibraryModule.INSTANCE.provideRequestParserJson();
        p0_2.b(parser);
        return parser;
    }

    /**
     * Provides the JSON parser by calling {@code provideRequestParserJson} on the
     * {@link HybridLibraryModule} object.
     *
     * @return The JSON parser.
     */
    @Override
    public d_2 get() {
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
