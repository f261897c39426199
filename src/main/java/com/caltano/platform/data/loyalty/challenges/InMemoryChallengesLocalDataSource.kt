/*
 * Caches challenges in memory in three independent shapes: a map by challenge id, lists by store
 * id, and lists by a "latitude-longitude" string key. A separate state flow holds statuses keyed
 * by challenge id. Each method runs its body on singleThreadedContext, so reads and writes of the
 * three nullable maps happen inside that context. updateChallenge and updateChallengeStatus first
 * record the status, then patch every cached copy of the challenge in all three shapes. clear()
 * nulls the three maps but leaves the status flow as it is, so statuses outlive a clear.
 */
package com.caltano.platform.data.loyalty.challenges

import com.caltano.platform.domain.loyalty.models.challenges.Challenge
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus
import com.caltano.platform.framework.cache.Clearable
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.util.replaceItemMatching
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class InMemoryChallengesLocalDataSource(
    private val singleThreadedContext: CoroutineContext,
) : Clearable {

    /**
     * Null means not loaded or cleared, which reads report as Error.Cache; an empty map means
     * loaded with no challenges, and getAllChallenges returns Success with an empty list for it.
     */
    private var allChallenges: MutableMap<String, Challenge>? = null
    private var challengesByStoreId: MutableMap<String, List<Challenge>>? = null
    /**
     * Keys come from the string template "$latitude-$longitude", so 51.5 and -0.12 give
     * "51.5--0.12", and a lookup matches only the exact Double values used when storing.
     */
    private var challengesByLatLong: MutableMap<String, List<Challenge>>? = null

    // Challenge statuses keyed by challenge id
    private val challengeStatuses = MutableStateFlow<Map<String, ChallengeStatus>>(emptyMap())

    /**
     * challengeStatuses is not reset here, so statuses recorded before the clear stay in the flow.
     */
    override suspend fun clear() = withContext(singleThreadedContext) {
        allChallenges = null
        challengesByStoreId = null
        challengesByLatLong = null
    }

    suspend fun getAllChallenges(): Outcome<List<Challenge>, Error> = withContext(singleThreadedContext) {
        allChallenges?.let { cache ->
            Outcome.Success(cache.values.toList())
        } ?: Outcome.Error(Error.Cache)
    }

    /**
     * Searches the id map first, then the store lists, then the lat-long lists, and returns the
     * first match. If copies of the same id differ, the allChallenges copy wins.
     */
    suspend fun getChallengeDetails(
        id: String,
    ): Outcome<Challenge, Error> = withContext(singleThreadedContext) {
        allChallenges?.get(id)?.let { challenge ->
            return@withContext Outcome.Success(challenge)
        }

        // Flattens every cached list and scans it in order, so cost grows with the total number of
        // cached challenges.
        challengesByStoreId?.values
            ?.flatten()
            ?.firstOrNull { it.challengeId == id }
            ?.let { challenge ->
                return@withContext Outcome.Success(challenge)
            }

        challengesByLatLong?.values
            ?.flatten()
            ?.firstOrNull { it.challengeId == id }
            ?.let { challenge ->
                return@withContext Outcome.Success(challenge)
            }

        Outcome.Error(Error.Cache)
    }

    suspend fun getChallengesByLatLong(
        latitude: Double,
        longitude: Double,
    ): Outcome<List<Challenge>, Error> = withContext(singleThreadedContext) {
        // Gives Error.Cache both when no lat-long cache exists yet and when this coordinate key
        // has no entry.
        challengesByLatLong?.let { cache ->
            cache["$latitude-$longitude"]?.let { value ->
                return@withContext Outcome.Success(value)
            } ?: Outcome.Error(Error.Cache)
        } ?: Outcome.Error(Error.Cache)
    }

    suspend fun getChallengesByStoreId(
        storeId: String,
    ): Outcome<List<Challenge>, Error> = withContext(singleThreadedContext) {
        challengesByStoreId?.let { cache ->
            cache[storeId]?.let { value ->
                return@withContext Outcome.Success(value)
            } ?: Outcome.Error(Error.Cache)
        } ?: Outcome.Error(Error.Cache)
    }

    suspend fun updateAllChallenges(
        challenges: List<Challenge>,
    ): Outcome<Unit, Unit> = withContext(singleThreadedContext) {
        // Statuses are recorded before the id map is replaced.
        updateChallengeStateCache(challenges)

        // Replaces the whole map rather than merging, so ids missing from the new list are
        // dropped. With duplicate ids, the later challenge in the list wins.
        allChallenges = mutableMapOf<String, Challenge>().apply {
            challenges.forEach { challenge ->
                this[challenge.challengeId] = challenge
            }
        }

        Outcome.Success(Unit)
    }

    suspend fun updateChallenge(
        challenge: Challenge,
    ): Outcome<Unit, Error> = withContext(singleThreadedContext) {
        // Update the state/status cache first
        updateChallengeStateCache(challenge.challengeId, challenge.status)

        // Set when the challenge is found in any of the three caches. Error is returned only if it
        // is in none, but the status flow has already been updated by then.
        var hasChanges = false

        allChallenges?.let {
            // Replaces existing entries only; an id not already cached is never added.
            val foundChallenge = it[challenge.challengeId] ?: return@let
            requireNotNull(allChallenges)[foundChallenge.challengeId] = challenge
            hasChanges = true
        }

        // map is used only for its side effects. A list that does not contain the id is skipped
        // and keeps its identity.
        challengesByStoreId?.let { cache ->
            cache.entries.map { (storeId, challengeList) ->
                challengeList.firstOrNull { foundChallenge ->
                    foundChallenge.challengeId == challenge.challengeId
                } ?: return@map

                // The list is copied before replaceItemMatching runs, so the list stored before,
                // possibly still held by the caller that supplied it, is not changed by the call.
                requireNotNull(challengesByStoreId)[storeId] = challengeList.toMutableList().replaceItemMatching(
                    { it.challengeId == challenge.challengeId },
                    { challenge },
                )
                hasChanges = true
            }
        }

        challengesByLatLong?.let { cache ->
            cache.entries.map { (latLong, challengeList) ->
                challengeList.firstOrNull { foundChallenge ->
                    foundChallenge.challengeId == challenge.challengeId
                } ?: return@map

                requireNotNull(challengesByLatLong)[latLong] = challengeList.toMutableList().replaceItemMatching(
                    { it.challengeId == challenge.challengeId },
                    { challenge },
                )
                hasChanges = true
            }
        }

        if (hasChanges) {
            Outcome.Success(Unit)
        } else {
            Outcome.Error(Error.Cache)
        }
    }

    /**
     * Public, so callers can record statuses without touching the challenge caches. Listed ids
     * overwrite their status; other ids keep theirs, and nothing is ever removed.
     */
    suspend fun updateChallengeStateCache(
        challenges: List<Challenge>,
    ) = withContext(singleThreadedContext) {
        // Compare-and-set loop: next is built from a snapshot and published only if the flow still
        // holds that snapshot; otherwise it re-reads and rebuilds.
        while (true) {
            val current = challengeStatuses.value
            val next = current.toMutableMap().apply {
                challenges.forEach { put(it.challengeId, it.status) }
            }
            if (challengeStatuses.compareAndSet(current, next)) break
        }
    }

    /**
     * Single-id version of the loop above, used by updateChallenge and updateChallengeStatus.
     */
    private suspend fun updateChallengeStateCache(
        id: String,
        status: ChallengeStatus,
    ) = withContext(singleThreadedContext) {
        while (true) {
            val current = challengeStatuses.value
            val next = current.toMutableMap().apply { put(id, status) }
            if (challengeStatuses.compareAndSet(current, next)) break
        }
    }

    suspend fun updateChallengeStatus(
        id: String,
        status: ChallengeStatus,
    ): Outcome<Unit, Error> = withContext(singleThreadedContext) {
        // Update the state/status cache first
        updateChallengeStateCache(id, status)

        var hasChanges = false

        allChallenges?.let {
            val foundChallenge = it[id] ?: return@let
            // copy keeps every other field of the cached challenge and changes only its status.
            // updateChallenge instead stores the caller's whole object.
            requireNotNull(allChallenges)[foundChallenge.challengeId] = foundChallenge.copy(status = status)
            hasChanges = true
        }

        challengesByStoreId?.let { cache ->
            cache.entries.map { (storeId, challengeList) ->
                challengeList.firstOrNull { foundChallenge ->
                    foundChallenge.challengeId == id
                } ?: return@map

                requireNotNull(challengesByStoreId)[storeId] = challengeList.toMutableList().replaceItemMatching(
                    { foundChallenge ->
                        foundChallenge.challengeId == id
                    },
                    { foundChallenge ->
                        foundChallenge.copy(status = status)
                    },
                )
                hasChanges = true
            }
        }

        challengesByLatLong?.let { cache ->
            cache.entries.map { (latLong, challengeList) ->
                challengeList.firstOrNull { foundChallenge ->
                    foundChallenge.challengeId == id
                } ?: return@map

                requireNotNull(challengesByLatLong)[latLong] = challengeList.toMutableList().replaceItemMatching(
                    { foundChallenge ->
                        foundChallenge.challengeId == id
                    },
                    { foundChallenge ->
                        foundChallenge.copy(status = status)
                    },
                )
                hasChanges = true
            }
        }

        // Same rule as updateChallenge: Error only when the id was in no cache, even though the
        // status flow was already changed.
        if (hasChanges) {
            Outcome.Success(Unit)
        } else {
            Outcome.Error(Error.Cache)
        }
    }

    suspend fun updateChallengesByLatLong(
        latitude: Double,
        longitude: Double,
        challenges: List<Challenge>,
    ): Outcome<Unit, Unit> = withContext(singleThreadedContext) {
        updateChallengeStateCache(challenges)

        // Created lazily on the first write. After that, reads for other coordinates fail because
        // the entry is missing, not because the cache is null.
        if (challengesByLatLong == null) challengesByLatLong = mutableMapOf()
        challengesByLatLong?.let {
            // Overwrites any list already stored for the same coordinate pair.
            it["$latitude-$longitude"] = challenges
        }
        Outcome.Success(Unit)
    }

    suspend fun updateChallengesByStoreId(
        storeId: String,
        challenges: List<Challenge>,
    ): Outcome<Unit, Unit> = withContext(singleThreadedContext) {
        updateChallengeStateCache(challenges)

        if (challengesByStoreId == null) challengesByStoreId = mutableMapOf()
        challengesByStoreId?.let {
            it[storeId] = challenges
        }
        Outcome.Success(Unit)
    }

    /**
     * Only ids already in allChallenges are replaced, and the other challenges are ignored. The
     * status flow and the store and lat-long caches are not touched. If allChallenges is null
     * nothing changes, yet Success is still returned.
     */
    suspend fun updatePreExistingChallenges(challenges: List<Challenge>): Outcome<Unit, Unit> =
        withContext(singleThreadedContext) {
            allChallenges?.forEach { (id, _) ->
                val challenge = challenges.firstOrNull { it.challengeId == id } ?: return@forEach
                allChallenges?.set(id, challenge)
            }

            Outcome.Success(Unit)
        }
}
