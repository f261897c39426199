/*
 * Answers typed config reads from a list of sources, taking the first non-null value. Until every
 * lifecycle-aware source is ready, a value from the optional persistent source is returned first.
 * A read that finds nothing there is recorded as a key/type query. Once all remotes are ready, a
 * background coroutine copies each recorded key's current value into the persistent settings, or
 * removes the key if no source has one. A mutex guards the shared miss set, and a volatile flag
 * lets getters switch to direct lookup without locking.
 */
package com.caltano.platform.framework.config

import co.touchlab.kermit.Severity
import com.caltano.platform.config.DefaultPersistentRemoteConfigSource
import com.caltano.platform.util.logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Sources are asked in list order and the first non-null result wins, so earlier entries override
 * later ones.
 */
public class RemoteConfigSourceManager(
  private val sources: List<PrioritizedConfigSource>,
  private val persistentSource: DefaultPersistentRemoteConfigSource?,
  dispatcher: CoroutineDispatcher
) : RemoteConfigSource {

  private val mutex = Mutex()
  private val missedQueries = mutableSetOf<ConfigQuery>()
  /**
   * SupervisorJob keeps a failure in one launched coroutine from cancelling the others in this
   * scope.
   */
  private val scope = CoroutineScope(SupervisorJob() + dispatcher)
  /**
   * Only sources implementing RemoteConfigLifecycle are awaited; any other source counts as ready
   * from the start.
   */
  private val lifecycleSources: List<RemoteConfigLifecycle> = sources
    .map { it.source }
    .filterIsInstance<RemoteConfigLifecycle>()
  /**
   * Volatile because the flag is written by a scope coroutine but read by whatever thread calls
   * the getters.
   */
  @Volatile
  private var allRemotesReady = false

  init {
    // With nothing to await, misses are never recorded and getters skip the persistent source from
    // the start.
    if (lifecycleSources.isEmpty()) {
      allRemotesReady = true
    } else {
      scope.launch {
        awaitAllRemotesReady()
        warmUpCacheForMissedQueries()
      }
    }
  }

  private suspend fun awaitAllRemotesReady() {
    logger.logBlock(Severity.Debug, "RemoteConfigSourceManager", null) {
      "Waiting for ${lifecycleSources.size} remote sources to initialize"
    }
    // Sources are awaited one after another, so this finishes when the slowest is ready; if one
    // never becomes ready, the flag stays false and reads keep the persistent-first path.
    lifecycleSources.forEach { source ->
      source.awaitReady()
      logger.logBlock(Severity.Debug, "RemoteConfigSourceManager", null) {
        "${source::class.simpleName} is ready"
      }
    }
    
    // Set before the drain, so a miss added after the drain's snapshot sees true and warms itself.
    allRemotesReady = true
  }

  // Stores the current remote values of keys that were read before the remotes were ready.
  private suspend fun warmUpCacheForMissedQueries() {
    val persistent = persistentSource ?: return
    
    // Snapshot and clear under the lock, then look up values outside it, so a slow source lookup
    // never blocks addMissedQuery.
    val queriesToWarmUp = mutex.withLock {
      missedQueries.toList().also { missedQueries.clear() }
    }
    
    if (queriesToWarmUp.isEmpty()) return
    
    logger.logBlock(Severity.Debug, "RemoteConfigSourceManager", null) {
      "Warming up cache with ${queriesToWarmUp.size} missed queries"
    }
    val settings = persistent.settings
    queriesToWarmUp.forEach { query ->
      logger.logBlock(Severity.Debug, "RemoteConfigSourceManager", null) {
        "Warming up ${query.type} key: '${query.key}'"
      }
      when (query.type) {
        ConfigValueType.BOOLEAN -> {
          // A null result removes any cached entry, so a later early read cannot return a value
          // that the remote sources no longer have.
          val value = sources.firstNotNullOfOrNull { it.source.getBooleanOrNull(query.key) }
          if (value == null) {
            settings.remove(query.key)
          } else {
            settings.putBoolean(query.key, value)
          }
        }

        ConfigValueType.DOUBLE -> {
          val value = sources.firstNotNullOfOrNull { it.source.getDoubleOrNull(query.key) }
          if (value == null) {
            settings.remove(query.key)
          } else {
            settings.putDouble(query.key, value)
          }
        }

        ConfigValueType.INT -> {
          val value = sources.firstNotNullOfOrNull { it.source.getIntOrNull(query.key) }
          if (value == null) {
            settings.remove(query.key)
          } else {
            settings.putInt(query.key, value)
          }
        }

        ConfigValueType.LONG -> {
          val value = sources.firstNotNullOfOrNull { it.source.getLongOrNull(query.key) }
          if (value == null) {
            settings.remove(query.key)
          } else {
            settings.putLong(query.key, value)
          }
        }

        ConfigValueType.STRING -> {
          val value = sources.firstNotNullOfOrNull { it.source.getStringOrNull(query.key) }
          if (value == null) {
            settings.remove(query.key)
          } else {
            settings.putString(query.key, value)
          }
        }
      }
    }
  }

  /**
   * Misses are recorded only until readiness. The set is drained after every remote is ready, and
   * a miss added after that drain is warmed by the coroutine that added it.
   */
  private fun addMissedQuery(query: ConfigQuery) {
    if (!allRemotesReady) {
      scope.launch {
        mutex.withLock {
          missedQueries.add(query)
        }
        // This drains the whole set, so it also warms misses that other coroutines added.
        if (allRemotesReady) warmUpCacheForMissedQueries()
      }
    }
  }

  override fun getBooleanOrNull(key: String): Boolean? {
    if (!allRemotesReady) {
      // Before readiness, a persisted value wins over the live sources; for example, a cached true
      // is returned even if a source would now give false.
      persistentSource?.getBooleanOrNull(key)?.let { return it }
      addMissedQuery(ConfigQuery(key, ConfigValueType.BOOLEAN))
    }
    
    // After readiness the persistent source is bypassed entirely. Before readiness this line is
    // reached only when nothing is persisted, and its result may be null.
    return sources.firstNotNullOfOrNull { it.source.getBooleanOrNull(key) }
  }

  override fun getDoubleOrNull(key: String): Double? {
    if (!allRemotesReady) {
      persistentSource?.getDoubleOrNull(key)?.let { return it }
      addMissedQuery(ConfigQuery(key, ConfigValueType.DOUBLE))
    }
    
    return sources.firstNotNullOfOrNull { it.source.getDoubleOrNull(key) }
  }

  override fun getIntOrNull(key: String): Int? {
    if (!allRemotesReady) {
      persistentSource?.getIntOrNull(key)?.let { return it }
      addMissedQuery(ConfigQuery(key, ConfigValueType.INT))
    }
    
    return sources.firstNotNullOfOrNull { it.source.getIntOrNull(key) }
  }

  override fun getLongOrNull(key: String): Long? {
    if (!allRemotesReady) {
      persistentSource?.getLongOrNull(key)?.let { return it }
      addMissedQuery(ConfigQuery(key, ConfigValueType.LONG))
    }
    
    return sources.firstNotNullOfOrNull { it.source.getLongOrNull(key) }
  }

  override fun getStringOrNull(key: String): String? {
    if (!allRemotesReady) {
      persistentSource?.getStringOrNull(key)?.let { return it }
      addMissedQuery(ConfigQuery(key, ConfigValueType.STRING))
    }
    
    return sources.firstNotNullOfOrNull { it.source.getStringOrNull(key) }
  }

  /**
   * Equality on key and type dedupes repeated misses in the set; one key read as two types gives
   * two entries.
   */
  private data class ConfigQuery(
    val key: String,
    val type: ConfigValueType,
  )

  private enum class ConfigValueType {
    STRING,
    BOOLEAN,
    LONG,
    INT,
    DOUBLE,
  }
}
