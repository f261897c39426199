/*
 * Serves typed remote settings from Firebase Remote Config through a per-key cache that also
 * remembers keys with no value. Each getter returns the cached entry if one exists; otherwise it
 * reads Firebase, treats an empty string as missing, and caches the result. start applies the
 * fetch interval, then fetches and activates in the background, and completes the ready signal
 * whether or not that succeeded. A realtime update listener activates new values and evicts the
 * updated keys, so the next read goes back to Firebase. awaitReady suspends until start's fetch
 * attempt ends, so it never returns if start is not called.
 */
package com.caltano.platform.app.external

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.caltano.platform.framework.config.RemoteConfigLifecycle
import com.caltano.platform.framework.config.RemoteConfigSource
import com.caltano.platform.util.logger
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class AndroidFirebaseRemoteConfigSource(
    coroutineDispatcher: CoroutineDispatcher
) : RemoteConfigSource, RemoteConfigLifecycle {
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope, so later update
     * activations can still launch.
     */
    private val scope = CoroutineScope(coroutineDispatcher + SupervisorJob())
    private val remoteConfig by lazy(LazyThreadSafetyMode.NONE) { Firebase.remoteConfig }
    /**
     * Holds the Boolean, Double, Long or String last read for a key, or nullSentinel when it had
     * no value; entries stay until an update evicts them.
     */
    private val cachedValues = ConcurrentHashMap<String, Any>(256)
    // Stored in place of null, which the map cannot hold, so missing values are cached too.
    private val nullSentinel = UUID.randomUUID()
    /**
     * Completed only by the coroutine launched in start.
     */
    private val readyDeferred = CompletableDeferred<Unit>()

    /**
     * Turns the sentinel back into null; a key not in the map also yields null.
     */
    private fun getValue(map: ConcurrentHashMap<String, Any>, key: String): Any? {
        return if (map[key] == nullSentinel) null else map[key]
    }

    private fun setValue(map: ConcurrentHashMap<String, Any>, key: String, value: Any?) {
        map[key] = value ?: nullSentinel
    }

    override suspend fun awaitReady() {
        readyDeferred.await()
    }

    /**
     * The cached object is cast to Boolean? outside runCatching, so a key should be read through
     * one getter type only.
     */
    override fun getBooleanOrNull(key: String): Boolean? {
        return if (cachedValues.containsKey(key)) {
            runCatching { getValue(cachedValues, key) }.getOrElse {
                val value = if (remoteConfig.getString(key).isNotEmpty()) remoteConfig.getBoolean(key) else null
                setValue(cachedValues, key, value)
                value
            } as Boolean?
        } else {
            // Example: a key whose Firebase string is "" caches nullSentinel, and later calls
            // return null without asking Firebase until an update removes the key.
            val value = if (remoteConfig.getString(key).isNotEmpty()) remoteConfig.getBoolean(key) else null
            setValue(cachedValues, key, value)
            value
        }
    }

    override fun getDoubleOrNull(key: String): Double? {
        return if (cachedValues.containsKey(key)) {
            runCatching { getValue(cachedValues, key) }.getOrElse {
                val value = if (remoteConfig.getString(key).isNotEmpty()) remoteConfig.getDouble(key) else null
                setValue(cachedValues, key, value)
                value
            } as Double?
        } else {
            val value = if (remoteConfig.getString(key).isNotEmpty()) remoteConfig.getDouble(key) else null
            setValue(cachedValues, key, value)
            value
        }
    }

    override fun getIntOrNull(key: String): Int? {
        // Reads and caches the value as a Long, matching getLongOrNull, then narrows it with
        // toInt; 4294967297 becomes 1, since only the low 32 bits are kept.
        return (if (cachedValues.containsKey(key)) {
            runCatching { getValue(cachedValues, key) }.getOrElse {
                val value = if (remoteConfig.getString(key).isNotEmpty()) remoteConfig.getLong(key) else null
                setValue(cachedValues, key, value)
                value
            } as Long?
        } else {
            val value = if (remoteConfig.getString(key).isNotEmpty()) remoteConfig.getLong(key) else null
            setValue(cachedValues, key, value)
            value
        })?.toInt()
    }

    override fun getLongOrNull(key: String): Long? {
        return if (cachedValues.containsKey(key)) {
            runCatching { getValue(cachedValues, key) }.getOrElse {
                val value = if (remoteConfig.getString(key).isNotEmpty()) remoteConfig.getLong(key) else null
                setValue(cachedValues, key, value)
                value
            } as Long?
        } else {
            val value = if (remoteConfig.getString(key).isNotEmpty()) remoteConfig.getLong(key) else null
            setValue(cachedValues, key, value)
            value
        }
    }

    override fun getStringOrNull(key: String): String? {
        return if (cachedValues.containsKey(key)) {
            runCatching { getValue(cachedValues, key) }.getOrElse {
                val value = if (remoteConfig.getString(key).isNotEmpty()) remoteConfig.getString(key) else null
                setValue(cachedValues, key, value)
                value
            } as String?
        } else {
            val value = if (remoteConfig.getString(key).isNotEmpty()) remoteConfig.getString(key) else null
            setValue(cachedValues, key, value)
            value
        }
    }

    /**
     * The listener is registered right after the fetch is launched, without waiting for the fetch
     * to finish.
     */
    fun start(minFetchIntervalSeconds: Long) {
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = minFetchIntervalSeconds
        }

        scope.launch {
            try {
                // The settings must be applied before fetchAndActivate so that the minimum
                // interval governs this fetch.
                val remoteConfigSettingsTask = remoteConfig.setConfigSettingsAsync(configSettings)
                remoteConfigSettingsTask.await()

                val fetchAndActivateTask = remoteConfig.fetchAndActivate()
                fetchAndActivateTask.await()
            } catch (e: Throwable) {
                logger.e(e) { "FirebaseRemoteConfig fetch and activate failed" }
            }

            // Runs after a failure as well, so waiters go on with whatever values Firebase already
            // holds.
            readyDeferred.complete(Unit)
        }

        val listener = object : ConfigUpdateListener {
            override fun onError(error: FirebaseRemoteConfigException) {
                logger.e(error) { "Error fetching FirebaseRemoteConfig" }
            }

            override fun onUpdate(configUpdate: ConfigUpdate) {
                val updatedKeys = configUpdate.updatedKeys

                // Activation runs in the scope, off the listener callback.
                scope.launch {
                    try {
                        val activateTask = remoteConfig.activate()
                        activateTask.await()
                    } catch (e: Throwable) {
                        logger.e(e) { "FirebaseRemoteConfig activate failed" }
                    }
                    // Dropping updated keys from the cache once activate has finished makes the
                    // next read go back to remoteConfig instead of returning the stale cached value.
                    val removedKeys = cachedValues.keys.filter { updatedKeys.contains(it) }
                    removedKeys.forEach { cachedValues.remove(it) }
                }
            }
        }

        // Each call to start adds another listener.
        remoteConfig.addOnConfigUpdateListener(listener)
    }
}
