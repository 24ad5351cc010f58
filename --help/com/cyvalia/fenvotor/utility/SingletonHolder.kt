package com.cyvalia.fenvotor.utility

/**
 * Singleton holder of an argument of type [A] to create a property of type [T].
 */
open class SingletonHolder<out T: Any, in A>(creator: (A) -> T) {
    /**
     * In the singleton class, the instance field is volatile, which means that its value is never
     * cached and all reads and writes of the variable are done to and from main memory. So,
     * in Java, the use of volatile keyword also prevents instruction reordering, as any read
     * or write to a volatile variable creates a happens-before relationship.
     */
    @Volatile private var instance: T? = null
    private var creator: ((A) -> T)? = creator

    /**
     * Double-checked locking: the unlocked volatile read serves the fast path, and the second
     * check inside the lock stops two threads from both creating an instance.
     */
    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            // Clearing creator frees what the lambda captured; arg only matters on the first
            // successful call.
            instance ?: creator!!(arg).also { instance = it; creator = null }
        }
    }
}
