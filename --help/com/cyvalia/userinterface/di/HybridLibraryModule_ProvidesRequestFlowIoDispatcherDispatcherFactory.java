package com.cyvalia.userinterface.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory that provides the coroutine dispatcher for IO work of request flows.
 */
public final class HybridLibraryModule_ProvidesRequestFlowIoDispatcherDispatcherFactory implements Factory {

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
    public CoroutineDispatcher get() {
        // Nothing is cached in this factory, so each call goes back to the module.
        return providesRequestFlowIoDispatcherDispatcher();
    }

    /**
     * Static provision method for the coroutine dispatcher.
     *
     * @return The coroutine dispatcher.
     */
    public static CoroutineDispatcher providesRequestFlowIoDispatcherDispatcher() {
        // We call the method defined in the HybridLibraryModule object.
        CoroutineDispatcher dispatcher = HybridLibraryModule.INSTANCE.providesRequestFlowIoDispatcherDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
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
