package com.caltano.platform.domain.loyalty.challenges

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.models.challenges.Challenge
import com.caltano.platform.framework.BaseInteractor
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Interactor for the Challenges feature.
 */
public class DefaultChallengesInteractor(
    dispatcher: CoroutineDispatcher,
    private val challengesRepository: DefaultChallengesRepository,
    sessionInteractor: DefaultSessionInteractor,
    private val shopperAccountInteractor: ShopperAccountInteractor,
) : BaseInteractor(dispatcher) {

    /**
     * Get the count of activated challenges for the current shopper.
     *
     * @param forceRefresh if true, skip any cached data.
     */
    public suspend fun getActivatedChallengesCount(
        forceRefresh: Boolean,
    ): Outcome<Int, Error> {
        // Determine the shopper id to use; a missing id is sent as an empty string.
        val shopperId = shopperAccountInteractor.getShopperIdOrNull() ?: ""

        // Fetch the data
        return challengesRepository.getActivatedChallengesCount(shopperId, forceRefresh)
    }

    /**
     * Get the details of a challenge.
     *
     * @param challengeId
     * @param forceRefresh if true, skip any cached data.
     */
    public suspend fun getChallengeDetails(
        challengeId: String,
        forceRefresh: Boolean,
    ): Outcome<Challenge, Error> {
        // Unlike getActivatedChallengesCount, a missing shopper id stays null here instead of
        // becoming an empty string.
        return withContext(coroutineContext) {
            // Determine the shopper id to use; it may be null.
            val shopperId = shopperAccountInteractor.getShopperIdOrNull()

            // Fetch the data
            challengesRepository.getChallengeDetails(challengeId, shopperId, forceRefresh)
        }
    }

    /**
     * Get the list of challenges associated with the specified [storeId].
     *
     * @param storeId
     * @param forceRefresh if true, skip any cached data.
     */
    public suspend fun getChallengesByStoreId(
        storeId: String,
        forceRefresh: Boolean,
    ): Outcome<List<Challenge>, Error> {
        return withContext(coroutineContext) {
            // Determine the shopper id to use; it may be null.
            val shopperId = shopperAccountInteractor.getShopperIdOrNull()

            // Fetch the data
            challengesRepository.getChallengesByStoreId(shopperId, storeId, forceRefresh)
        }
    }

    /**
     * Get the list of wallet challenges for the current shopper.
     *
     * @param forceRefresh if true, skip any cached data.
     */
    public suspend fun getWalletChallenges(
        forceRefresh: Boolean,
    ): Outcome<List<Challenge>, Error> {
        // Determine the shopper id to use; a missing id is sent as an empty string, as for the
        // activated count.
        val shopperId = shopperAccountInteractor.getShopperIdOrNull() ?: ""

        // Fetch the data
        return challengesRepository.getAllChallengesFetchDelegate().fetch(shopperId, forceRefresh)
    }

    /**
     * Activates a challenge with the given [challengeId].
     */
    public suspend fun activateChallenge(
        challengeId: String,
    ): Outcome<Challenge, Error> {
        return withContext(coroutineContext) {
            // forceRefresh = true means activation is decided on a freshly loaded account and auth
            // status rather than on cached data.
            shopperAccountInteractor
                .getShopperAccountWithAuth(refresh = true)
                .flatMapSuccess { shopperAccountWithAuthStatus ->
                    if (shopperAccountWithAuthStatus.authStatus !is AuthenticationStatus.Authenticated) {
                        // Any status other than Authenticated ends here with Unauthorized, and the
                        // repository is not called.
                        return@flatMapSuccess Outcome.Error(Error.Unauthorized)
                    }

                    // Being Authenticated is not enough on its own. A missing account or shopper
                    // id is also reported as Unauthorized.
                    val shopperId = shopperAccountWithAuthStatus.shopperAccount?.swiftlyShopperId
                        ?: return@flatMapSuccess Outcome.Error(Error.Unauthorized)
                    // shopperAccount is not null here, because the line above already returned
                    // when it was. A missing access token is also treated as Unauthorized.
                    val accessToken = shopperAccountWithAuthStatus.authStatus.authenticationData.bearerToken
                        ?: return@flatMapSuccess Outcome.Error(Error.Unauthorized)

                    // This is reached only with an authenticated status, a shopper id and an
                    // access token. The repository's Outcome is returned unchanged.
                    challengesRepository.activateChallenge(challengeId, shopperId, accessToken)
                }
        }
    }

    /**
     * Get all challenges available.
     */
    public suspend fun getAllChallenges(): Outcome<List<Challenge>, Error> {
        // Unlike the other fetches, this one takes no forceRefresh flag. A null shopper id is
        // passed through as null.
        return withContext(coroutineContext) {
            // Fetch with the shopper id, if any
            challengesRepository.getAllChallenges(shopperAccountInteractor.getShopperIdOrNull())
        }
    }

    /**
     * Get challenges based on the given coordinates.
     *
     * @param forceRefresh if true, skip any cached data.
     */
    public suspend fun getChallengesByCoordinates(
        forceRefresh: Boolean,
        latitude: Double,
        longitude: Double,
    ): Outcome<List<Challenge>, Error> {
        return withContext(coroutineContext) {
            // Determine the shopper id to use; it may be null.
            val shopperId = shopperAccountInteractor.getShopperIdOrNull()

            // Fetch the data
            challengesRepository.getChallengesByCoordinates(latitude, longitude, shopperId, forceRefresh)
        }
    }
}
