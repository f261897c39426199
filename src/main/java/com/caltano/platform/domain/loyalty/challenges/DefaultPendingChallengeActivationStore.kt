package com.caltano.platform.domain.loyalty.challenges

import com.caltano.platform.framework.data.InMemoryDataSource
import com.caltano.platform.framework.data.LocalDataNotFoundException
import com.caltano.platform.framework.data.dispatcher

class DefaultPendingChallengeActivationStore {
    private val dataSource = object : InMemoryDataSource<String>(dispatcher) {}

    // Keeps one challenge id until consumePending takes it; a later call replaces it.
    suspend fun storePending(challengeId: String): Unit = dataSource.storeData(challengeId)

    // Returns null when no activation is pending.
    @Suppress("SwallowedException")
    suspend fun consumePending(): String? =
        try {
            dataSource.consume()
        } catch (e: LocalDataNotFoundException) {
            // A not-found exception is the normal empty case here, so it becomes null instead of
            // propagating to callers.
            null
        }
}
