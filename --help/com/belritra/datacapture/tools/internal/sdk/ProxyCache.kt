// Stand-in for the closed capture SDK's proxy tools: the annotations its code generator reads and
// the cache that maps each native object to the one public wrapper made for it.
package com.belritra.datacapture.tools.internal.sdk

import java.util.WeakHashMap
import kotlin.reflect.KClass

annotation class ProxyFunction(val nativeName: String = "", val property: String = "")

annotation class ProxyAdapter(val value: KClass<*>)

annotation class ProxyReversedAdapter(val value: KClass<*>, val owner: KClass<*>, val provided: Boolean = false)

annotation class NativeImpl

class ProxyCache {
    private val caches = HashMap<Pair<KClass<*>, Any?>, WeakHashMap<Any, Any>>()

    private fun cache(type: KClass<*>, tag: Any?) = caches.getOrPut(type to tag) { WeakHashMap() }

    /** The wrapper stored for nativeProxy, or the one init makes, stored from then on. */
    fun <T : Any> getOrPut(nativeKlass: KClass<*>, nativeProxy: Any, init: () -> T): T =
        getOrPut(nativeKlass, null, nativeProxy, init)

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T : Any> getOrPut(type: KClass<*>, tag: Any? = null, impl: Any, init: () -> T): T =
        cache(type, tag).getOrPut(impl, init) as T

    @Synchronized
    fun put(type: KClass<*>, tag: Any?, impl: Any, value: Any) {
        cache(type, tag)[impl] = value
    }

    /** The wrapper stored for impl; there must be one. */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T : Any> require(type: KClass<*>, tag: Any? = null, impl: Any): T =
        cache(type, tag)[impl] as T? ?: error("no ${type.simpleName} proxy stored for $impl")
}

@JvmField
val globalProxyCache = ProxyCache()

fun getGlobalProxyCache(): ProxyCache = globalProxyCache
