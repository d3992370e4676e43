package com.sysara.mahaplus.utils

/**
 * Builds one T lazily from the argument, and builds it again when another argument is passed.
 */
open class SingletonHolder<out T : Any, in A>(constructor: (A) -> T) {
    private val creator: (A) -> T = constructor
    /**
     * Volatile lets the unlocked fast-path read see a fully constructed instance.
     */
    @Volatile private var instance: T? = null
    private var instanceArg: Any? = null

    fun getInstance(arg: A): T {
        // Multiple threads can get in here if instance hasn't been initialised for this argument.
        val checkInstance1 = instance
        if (checkInstance1 != null && instanceArg === arg) {
            return checkInstance1
        }
        return synchronized(this) {
            // Multiple threads can get in here even if instance has been created,
            // but only one at a time.
            val checkInstance2 = instance
            if (checkInstance2 != null && instanceArg === arg) {
                checkInstance2
            } else {
                // Runs once per new argument, inside the lock.
                val created = creator.invoke(arg)
                instanceArg = arg
                instance = created
                created
            }
        }
    }
}
