/*
 * Builds the one app-wide Coil ImageLoader that Hilt injects, with an OkHttp network fetcher and a
 * PDF page decoder as components. The private helpers create its caches: memory sized from the
 * device's per-app heap class, and disk under the app cache directory. The builder takes them as
 * lambdas, so each cache is created only when the loader first needs it.
 */
package com.cyvalia.userinterface.di

import coil3.network.okhttp.OkHttpNetworkFetcherFactory

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo

import coil3.ImageLoader
import coil3.disk.DiskCache
import coil3.memory.MemoryCache

import com.cyvalia.userinterface.coil.PdfPageDecoder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

import okio.FileSystem
import okio.Path.Companion.toOkioPath

@Module
@InstallIn(SingletonComponent::class)
object CoilLibraryModule {

    private fun createMemoryCache(
        context: Context,
        percentMemoryCache: Double = 0.25,
    ): MemoryCache {
        // Memory class in megabytes, 256 when it can't be read
        val memoryClassBytes = try {
            // The !! throws if the service is missing, and the catch turns that, like any other
            // failure, into the 256 fallback.
            val activityManager = context.getSystemService(ActivityManager::class.java)!!
            // Apps that declare a large heap use largeMemoryClass, the bigger per-app limit.
            val isLargeHeap = context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0
            if (isLargeHeap) {
                activityManager.largeMemoryClass
            } else {
                activityManager.memoryClass
            }
        } catch (e: Exception) {
            256
        }
        // Example: a memory class of 256 gives 256 × 1024 × 1024 = 268,435,456 bytes, and the
        // default 0.25 keeps 67,108,864 bytes (64 MB).
        return MemoryCache.Builder()
            .maxSizeBytes((percentMemoryCache * (memoryClassBytes * 1024L * 1024L)).toLong())
            .strongReferencesEnabled(enable = true)
            .build()
    }

    private fun createDiskCache(
        context: Context,
        percentDiskCache: Double = 0.02,
    ): DiskCache {
        val cacheDirectory = context.cacheDir.resolve(relative = "image_cache").toOkioPath()
        return DiskCache.Builder()
            .fileSystem(fileSystem = FileSystem.SYSTEM)
            .maxSizePercent(percent = percentDiskCache)
            .directory(directory = cacheDirectory)
            .build()
    }

    @Provides
    @Singleton
    fun provideImageLoader(@ApplicationContext context: Context) = ImageLoader.Builder(context)
        .components {
            add(OkHttpNetworkFetcherFactory())
            add(PdfPageDecoder.Factory())
        }
        .memoryCache { createMemoryCache(context) }
        .diskCache { createDiskCache(context) }
        .build()
}
