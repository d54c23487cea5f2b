/*
 * Creates one instance lazily with double-checked locking; the argument of the first successful
 * call wins and later arguments are ignored.
 */
package com.ellenia.fetch.app.utils

open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                return i2
            }

            val created = creator!!(arg)
            instance = created
            // Once the instance is set, the creator is never called again, so clearing it lets the
            // lambda and its captures be released.
            creator = null
            created
        }
    }
}
