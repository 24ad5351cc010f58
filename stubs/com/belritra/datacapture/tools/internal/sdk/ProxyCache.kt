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
    private val caches = HashMap<KClass<*>, WeakHashMap<Any, Any>>()

    /** The wrapper stored for nativeProxy, or the one init makes, stored from then on. */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T : Any> getOrPut(nativeKlass: KClass<*>, nativeProxy: Any, init: () -> T): T =
        caches.getOrPut(nativeKlass) { WeakHashMap() }.getOrPut(nativeProxy, init) as T
}

@JvmField
val globalProxyCache = ProxyCache()

fun getGlobalProxyCache(): ProxyCache = globalProxyCache
