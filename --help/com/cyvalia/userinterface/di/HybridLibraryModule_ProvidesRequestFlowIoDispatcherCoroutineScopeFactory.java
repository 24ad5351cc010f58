package com.cyvalia.userinterface.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory that provides the coroutine scope for IO work of request flows.
 */
public final class HybridLibraryModule_ProvidesRequestFlowIoDispatcherCoroutineScopeFactory implements Factory {

    /**
     * Whatever dispatcher this supplies is passed to the module unchanged. The field name does not
     * restrict which dispatcher that is.
     */
    private final Factory defaultDispatcherProvider;

    /**
     * Constructor that takes a provider for the coroutine dispatcher.
     *
     * @param defaultDispatcherProvider The provider for the dispatcher.
     */
    private HybridLibraryModule_ProvidesRequestFlowIoDispatcherCoroutineScopeFactory(Factory defaultDispatcherProvider) {
        this.defaultDispatcherProvider = defaultDispatcherProvider;
    }

    /**
     * Helper method to create a new instance of the factory.
     *
     * @param defaultDispatcherProvider The provider for the dispatcher.
     * @return A new {@link HybridLibraryModule_ProvidesRequestFlowIoDispatcherCoroutineScopeFactory} instance.
     */
    public static HybridLibraryModule_ProvidesRequestFlowIoDispatcherCoroutineScopeFactory create(Factory defaultDispatcherProvider) {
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
    public CoroutineScope get() {
        // The dispatcher is resolved again on every call and the scope is not cached here. A
        // supplied value that is not a CoroutineDispatcher fails this cast with ClassCastException.
        return providesRequestFlowIoDispatcherCoroutineScope((CoroutineDispatcher) defaultDispatcherProvider.get());
    }

    /**
     * Static provision method for the coroutine scope.
     *
     * @param defaultDispatcher The coroutine dispatcher.
     * @return The coroutine scope instance.
     */
    public static CoroutineScope providesRequestFlowIoDispatcherCoroutineScope(CoroutineDispatcher defaultDispatcher) {
        // We call the method defined in the HybridLibraryModule object.
        CoroutineScope scope = HybridLibraryModule.INSTANCE.providesRequestFlowIoDispatcherCoroutineScope(defaultDispatcher);
        Preconditions.checkNotNullFromProvides(scope);
        return scope;
    }
}
