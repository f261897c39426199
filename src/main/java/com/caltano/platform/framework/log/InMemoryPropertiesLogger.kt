package com.caltano.platform.framework.log

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Generic logger which stores event properties in memory.
 */
abstract class InMemoryPropertiesLogger(coroutineDispatcher: CoroutineDispatcher) : TelemetryLogger {

    private val scope: CoroutineScope = CoroutineScope(coroutineDispatcher)
    private val mutex = Mutex()
    @JvmField
    protected var userId: String? = null
    @JvmField internal val properties = mutableMapOf<String, String>()
    @JvmField internal val propertyKeys = mutableSetOf<String>()

    override fun setUserId(userId: String) {
        this.userId = userId
    }

    override fun setUserProperty(
        key: String,
        value: String,
        changeOnce: Boolean
    ) = withLock {
        setUserPropertyLocked(key, value, changeOnce)
    }

    private fun setUserPropertyLocked(
        key: String,
        value: String,
        changeOnce: Boolean
    ) {
        // With changeOnce, a key that is already present keeps its first value.
        if (changeOnce && properties.containsKey(key)) {
            return
        }
        propertyKeys.add(key)
        properties[key] = value
    }

    override fun reset() {
        // userId is cleared at once, outside the lock.
        userId = null
        withLock {
            resetLocked()
        }
    }

    private fun resetLocked() {
        properties.clear()
        propertyKeys.clear()
    }

    /** Runs [action] right away if the lock is free, otherwise the caller waits for it. */
    private fun withLock(action: () -> Unit) {
        val owner = Any()
        // When the lock is free, the action runs at once on the caller's thread. Otherwise the
        // caller waits for the lock, so changes apply in call order and are visible on return.
        if (mutex.tryLock(owner)) {
            action()
            if (mutex.holdsLock(owner)) {
                mutex.unlock(owner)
            }
        } else {
            runBlocking {
                mutex.withLock {
                    action()
                }
            }
        }
    }
}
