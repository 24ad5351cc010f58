package com.cyvalia.fenvotor.utility

/**
 * Singleton holder of two arguments of type [A] and [B] to create a property of type [T].
 */
open class SingletonHolderMultiple<out T: Any, in A, in B>(creator: (A, B) -> T) {

    @Volatile private var instance: T? = null
    private var creator: ((A, B) -> T)? = creator

    /**
     * Only the first call's arguments are used; later calls return the same instance whatever arg1
     * and arg2 are.
     */
    fun getInstance(arg1: A, arg2: B): T {
        val getAndCreate: () -> T = {
            instance ?: creator!!(arg1, arg2).also { instance = it; creator = null }
        }
        return instance ?: synchronized(this) {
            getAndCreate()
        }
    }
}
