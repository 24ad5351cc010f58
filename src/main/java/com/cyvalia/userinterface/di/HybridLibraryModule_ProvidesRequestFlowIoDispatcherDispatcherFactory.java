package com.cyvalia.userinterface.di;

import Dj.e_2;

import Ia.p0_2;

import Ol.z_2;

/**
 * Factory that provides the coroutine dispatcher for IO work of request flows.
 */
public final class HybridLibraryModule_ProvidesRequestFlowIoDispatcherDispatcherFactory implements e_2 {

    /**
     * Helper method to get the shared instance of the factory.
     *
     * @return The {@link HybridLibraryModule_ProvidesRequestFlowIoDispatcherDispatcherFactory} instance.
     */
    public static HybridLibraryModule_ProvidesRequestFlowIoDispatcherDispatcherFactory create() {
        // Every call returns the same factory. The holder class is initialized once, on first use,
        // and the JVM guards that initialization.
        return InstanceHolder.INSTANCE;
    }

    /**
     * Provides the dispatcher by calling {@code providesRequestFlowIoDispatcherDispatcher}
     * on the {@link HybridLibraryModule} object.
     *
     * @return The coroutine dispatcher.
     */
    @Override
    public z_2 get() {
        // Nothing is cached in this factory, so each call goes back to the module.
        return providesRequestFlowIoDispatcherDispatcher();
    }

    /**
     * Static provision method for the coroutine dispatcher.
     *
     * @return The coroutine dispatcher.
     */
    public static z_2 providesRequestFlowIoDispatcherDispatcher() {
        // We call the method defined in the HybridLibraryModule object.
        z_2 dispatcher = HybridLibraryModule.INSTANCE.providesRequestFlowIoDispatcherDispatcher();
        p0_2.b(dispatcher);
        return dispatcher;
    }

    /**
     * Holds the single instance of the factory.
     */
    public static final class InstanceHolder {
        static final HybridLibraryModule_ProvidesRequestFlowIoDispatcherDispatcherFactory INSTANCE = new HybridLibraryModule_ProvidesRequestFlowIoDispatcherDispatcherFactory();

        /**
         * The private constructor keeps the holder from being instantiated. Only its static field
         * is used.
         */
        private InstanceHolder() {}
    }
}
