package com.caltano.platform.domain.loyalty.challenges

import com.caltano.platform.data.loyalty.challenges.DefaultChallengesRemoteDataSource
import com.caltano.platform.data.loyalty.challenges.InMemoryChallengesLocalDataSource
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus
import com.caltano.platform.framework.data.dfd.DataFetchDelegate

class DefaultChallengesRepository(
    private val remoteDataSource: DefaultChallengesRemoteDataSource,
    private val localDataSource: InMemoryChallengesLocalDataSource
) {

    private val storeIdFetchDelegate = DataFetchDelegate(
        remote = { (token, storeId) -> remoteDataSource.getChallengesByStoreId(token, storeId) },
        local = { (_, storeId) -> localDataSource.getChallengesByStoreId(storeId) },
        localUpdate = { (_, storeId), challenges -> localDataSource.updateChallengesByStoreId(storeId, challenges) }
    )

    /**
     * The key order here is (lat, long, token), unlike (token, storeId) above. The token reaches
     * only the remote call.
     */
    private val latLongFetchDelegate = DataFetchDelegate(
        remote = { (lat, long, token) -> remoteDataSource.getChallengesByLatLong(token, lat, long) },
        local = { (lat, long, _) -> localDataSource.getChallengesByLatLong(lat, long) },
        localUpdate = { (lat, long, _), challenges -> localDataSource.updateChallengesByLatLong(lat, long, challenges) }
    )

    /**
     * Cached details are looked up by challenge id alone, so one challenge fetched for different
     * stores shares a single entry.
     */
    private val challengeDetailsFetchDelegate = DataFetchDelegate(
        remote = { (challengeId, storeId) -> remoteDataSource.getChallengeDetails(challengeId, storeId) },
        local = { (challengeId, _) -> localDataSource.getChallengeDetails(challengeId) },
        localUpdate = { _, challenge -> localDataSource.updateChallenge(challenge) }
    )

    suspend fun activateChallenge(challengeId: String, token: String, storeId: String) =
        remoteDataSource.activateChallenge(challengeId, storeId, token).doOnSuccess {
            // The local status changes only after the server accepts the activation, so a failed
            // call never shows the challenge as activated in the cache.
            localDataSource.updateChallengeStatus(challengeId, ChallengeStatus.Activated)
        }

    suspend fun getActivatedChallengesCount(storeId: String, forceRefresh: Boolean) =
        DataFetchDelegate(
            remote = { token: String -> remoteDataSource.getAllChallenges(token, null) },
            local = { localDataSource.getAllChallenges() },
            localUpdate = { _, allChallenges -> localDataSource.updateAllChallenges(allChallenges) }
        ).fetch(storeId, forceRefresh).mapSuccess {
            // An empty list gives 0.
            it.count { challenge -> challenge.status == ChallengeStatus.Activated }
        }

    /**
     * Fetches all challenges and refreshes the ones already cached locally.
     */
    suspend fun getAllChallenges(token: String?) =
        remoteDataSource.getAllChallenges(token, 300).doOnSuccess { outcome ->
            if (outcome.isNotEmpty()) {
                // An empty response leaves the cache as it is rather than clearing it.
                localDataSource.updatePreExistingChallenges(outcome)
            }
        }
}
