package com.cyvalia.network.util

import androidx.core.util.Pair
import kotlin.reflect.KClass

class CollectionUtil {
    companion object {
        /**
         * Converts AndroidX Java class pairs to Kotlin KClass pairs, keeping their order; a null
         * list returns null.
         */
        fun convertArrayListClassPairsToKClassListPairs(array: List<Pair<Class<*>, Class<*>>>?): List<kotlin.Pair<KClass<*>, KClass<*>>>? {
            return array?.map { kotlin.Pair(it.first.kotlin, it.second.kotlin) }
        }
    }
}
