/*
 * Serves loyalty challenges by store, by coordinates, by challenge id, or as a shopper's full
 * list. Each read builds a key tuple and passes it, together with forceRefresh, to a
 * DataFetchDelegate. That delegate is given three lambdas: a remote call, a read from the
 * in-memory source, and a store step that writes remote results into the in-memory source.
 * Activation and the full-list refresh call the remote source directly and then update local state
 * only on success.
 */
package com.caltano.platform.domain.loyalty.challenges

import com.caltano.platform.data.loyalty.challenges.DefaultChallengesRemoteDataSource
import com.caltano.platform.data.loyalty.challenges.InMemoryChallengesLocalDataSource
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus
import com.caltano.platform.framework.data.dfd.DataFetchDelegate

class DefaultChallengesRepository(
    private val remoteDataSource: DefaultChallengesRemoteDataSource,
    private val localDataSource: InMemoryChallengesLocalDataSource
) {

    /**
     * The key is (token, storeId). Only the remote call receives the token, while the in-memory
     * source reads and writes by store id alone.
     */
    private val storeIdFetchDelegate = DataFetchDelegate(
        remoteFetch = { (token, storeId): Pair<String?, String> -> remoteDataSource.getChallengesByStoreId(token, storeId) },
        localFetch = { (_, storeId): Pair<String?, String> -> localDataSource.getChallengesByStoreId(storeId) },
        store = { (_, storeId): Pair<String?, String>, challenges -> localDataSource.updateChallengesByStoreId(storeId, challenges) }
    )

    /**
     * The key order is latitude, longitude, token, but the remote method takes the token first.
     * The in-memory source is keyed by the coordinate pair only.
     */
    private val latLongFetchDelegate = DataFetchDelegate(
        remoteFetch = { (lat, long, token): Triple<Double, Double, String?> -> remoteDataSource.getChallengesByLatLong(token, lat, long) },
        localFetch = { (lat, long, _): Triple<Double, Double, String?> -> localDataSource.getChallengesByLatLong(lat, long) },
        store = { (lat, long, _): Triple<Double, Double, String?>, challenges -> localDataSource.updateChallengesByLatLong(lat, long, challenges) }
    )

    /**
     * The store step ignores the key and saves the returned challenge through updateChallenge.
     */
    private val challengeDetailsFetchDelegate = DataFetchDelegate(
        remoteFetch = { (challengeId, storeId): Pair<String, String?> -> remoteDataSource.getChallengeDetails(challengeId, storeId) },
        localFetch = { (challengeId, _): Pair<String, String?> -> localDataSource.getChallengeDetails(challengeId) },
        store = { _: Pair<String, String?>, challenge -> localDataSource.updateChallenge(challenge) }
    )

    /**
     * The pair's second element is shopperId, which reaches the remote getChallengeDetails in its
     * storeId parameter.
     */
    suspend fun getChallengeDetails(challengeId: String, shopperId: String?, forceRefresh: Boolean) =
        challengeDetailsFetchDelegate.fetch(challengeId to shopperId, forceRefresh)

    suspend fun getChallengesByStoreId(shopperId: String?, storeId: String, forceRefresh: Boolean) =
        storeIdFetchDelegate.fetch(shopperId to storeId, forceRefresh)

    suspend fun getChallengesByCoordinates(latitude: Double, longitude: Double, shopperId: String?, forceRefresh: Boolean) =
        latLongFetchDelegate.fetch(Triple(latitude, longitude, shopperId), forceRefresh)

    /**
     * All challenges of the shopper whose id is the key, cached as one list.
     */
    fun getAllChallengesFetchDelegate() =
        DataFetchDelegate(
            remoteFetch = { token: String -> remoteDataSource.getAllChallenges(token, null) },
            localFetch = { _: String -> localDataSource.getAllChallenges() },
            store = { _: String, allChallenges -> localDataSource.updateAllChallenges(allChallenges) }
        )

    /**
     * The remote argument order is challengeId, storeId, token. The cached status becomes
     * Activated only after a successful remote result.
     */
    suspend fun activateChallenge(challengeId: String, token: String, storeId: String) =
        remoteDataSource.activateChallenge(challengeId, storeId, token).doOnSuccess {
            localDataSource.updateChallengeStatus(challengeId, ChallengeStatus.Activated)
        }

    /**
     * A new delegate is built on every call. The storeId argument is its key, so storeId is what
     * reaches remote getAllChallenges as its first argument.
     */
    suspend fun getActivatedChallengesCount(storeId: String, forceRefresh: Boolean) =
        DataFetchDelegate(
            remoteFetch = { token: String -> remoteDataSource.getAllChallenges(token, null) },
            localFetch = { _: String -> localDataSource.getAllChallenges() },
            store = { _: String, allChallenges -> localDataSource.updateAllChallenges(allChallenges) }
        ).fetch(storeId, forceRefresh).mapSuccess {
            // For example, with three challenges of which two are Activated, the success value is
            // 2.
            it.count { challenge -> challenge.status == ChallengeStatus.Activated }
        }

    /**
     * Fetches all challenges and refreshes the ones already cached locally.
     */
    suspend fun getAllChallenges(token: String?) =
        remoteDataSource.getAllChallenges(token, 300).doOnSuccess { outcome ->
            if (outcome.isNotEmpty()) {
                // An empty remote result skips the local update, so cached entries stay as they
                // were.
                localDataSource.updatePreExistingChallenges(outcome)
            }
        }
}
