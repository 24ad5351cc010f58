package com.cyvalia.userinterface.di;

import coil3.ImageLoader;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import android.content.Context;

/**
 * Factory that provides the Coil image loader from a {@link Context} provider.
 */
public final class CoilLibraryModule_ProvideImageLoaderFactory implements Factory {

    private final Factory contextProvider;

    private CoilLibraryModule_ProvideImageLoaderFactory(Factory context) {
        this.contextProvider = context;
    }

    /**
     * Provides the image loader by calling {@code provideImageLoader} on the
     * {@link CoilLibraryModule} object with a resolved {@link Context}.
     *
     * @return The image loader.
     */
    @Override
    public ImageLoader get() {
        // The context is fetched again on every get() call and nothing is cached here, so each
        // call goes back to the module. A supplied value that is not a Context fails this cast
        // with ClassCastException.
        return provideImageLoader((Context) contextProvider.get());
    }

    /**
     * Helper method to create a new instance of the factory.
     *
     * @param contextProvider The provider for the Context dependency.
     * @return A new {@link CoilLibraryModule_ProvideImageLoaderFactory} instance.
     */
    public static CoilLibraryModule_ProvideImageLoaderFactory create(Factory contextProvider) {
        // The constructor is private, so this is the only way to obtain the factory.
        return new CoilLibraryModule_ProvideImageLoaderFactory(contextProvider);
    }

    /**
     * Static provision method for the image loader.
     *
     * @param context The context.
     * @return The Coil image loader.
     */
    public static ImageLoader provideImageLoader(Context context) {
        // We call the method defined in the CoilLibraryModule object.
        ImageLoader imageLoader = CoilLibraryModule.INSTANCE.provideImageLoader(context);
        Preconditions.checkNotNullFromProvides(imageLoader);
        return imageLoader;
    }
}
