package com.sysara.mahaplus.utils

/**
 * Builds one T lazily from the first argument; later arguments are ignored.
 */
open class SingletonHolder<out T : Any, in A>(constructor: (A) -> T) {
    private val creator: (A) -> T = constructor
    /**
     * Volatile lets the unlocked fast-path read see a fully constructed instance.
     */
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        // Multiple threads can get in here if instance hasn't been initialised.
        val checkInstance1 = instance
        if (checkInstance1 != null) {
            return checkInstance1
        }
        return synchronized(this) {
            // Multiple threads can get in here even if instance has been created,
            // but only one at a time.
            val checkInstance2 = instance
            if (checkInstance2 != null) {
                checkInstance2
            } else {
                // Runs at most once, inside the lock.
                val created = creator.invoke(arg)
                instance = created
                created
            }
        }
    }
}
