package com.cyvalia.userinterface.di;

import Dj.e_2;

import Ia.p0_2;

import Ol.F_2;
import Ol.z_2;

/**
 * Factory that provides the coroutine scope for IO work of request flows.
 */
public final class HybridLibraryModule_ProvidesRequestFlowIoDispatcherCoroutineScopeFactory implements e_2 {

    /**
     * Whatever dispatcher this supplies is passed to the module unchanged. The field name does not
     * restrict which dispatcher that is.
     */
    private final e_2 defaultDispatcherProvider;

    /**
     * Constructor that takes a provider for the coroutine dispatcher.
     *
     * @param defaultDispatcherProvider The provider for the dispatcher.
     */
    private HybridLibraryModule_ProvidesRequestFlowIoDispatcherCoroutineScopeFactory(e_2 defaultDispatcherProvider) {
        this.defaultDispatcherProvider = defaultDispatcherProvider;
    }

    /**
     * Helper method to create a new instance of the factory.
     *
     * @param defaultDispatcherProvider The provider for the dispatcher.
     * @return A new {@link HybridLibraryModule_ProvidesRequestFlowIoDispatcherCoroutineScopeFactory} instance.
     */
    public static HybridLibraryModule_ProvidesRequestFlowIoDispatcherCoroutineScopeFactory create(e_2 defaultDispatcherProvider) {
        // The constructor is private, so this is the only way to obtain the factory.
        return new HybridLibraryModule_ProvidesRequestFlowIoDispatcherCoroutineScopeFactory(defaultDispatcherProvider);
    }

    /**
     * Provides the coroutine scope by resolving the dispatcher and
     * calling the corresponding static method.
     *
     * @return The coroutine scope.
     */
    @Override
    public F_2 get() {
        // The dispatcher is resolved again on every call and the scope is not cached here. A
        // supplied value that is not a z_2 fails this cast with ClassCastException.
        return providesRequestFlowIoDispatcherCoroutineScope((z_2) defaultDispatcherProvider.get());
    }

    /**
     * Static provision method for the coroutine scope.
     *
     * @param defaultDispatcher The coroutine dispatcher.
     * @return The coroutine scope instance.
     */
    public static F_2 providesRequestFlowIoDispatcherCoroutineScope(z_2 defaultDispatcher) {
        // We call the method defined in the HybridLibraryModule object.
        F_2 scope = HybridLibraryModule.INSTANCE.providesRequestFlowIoDispatcherCoroutineScope(defaultDispatcher);
        p0_2.b(scope);
        return scope;
    }
}
