/*
 * Reads and clips rebates for the current shopper. Most lookups try a shopper-specific query
 * first, then an anonymous query if the rebates configuration allows it, and otherwise return
 * Unauthorized. Shopper identity comes from the account interactor, and data comes from the
 * repository's fetch delegates, local data source or remote data source. getRebates either calls
 * internalGetRebates directly or goes through a DataFetchBatcher whose fetch operation calls that
 * same function, so both paths use one lookup order. A coroutine started at construction drops the
 * cached rebates-by-store map whenever the home store's state changes.
 */
package com.caltano.platform.domain.loyalty.rebates

import kotlinx.coroutines.CoroutineScope
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.models.rebates.ClipSource
import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.domain.loyalty.models.rebates.RebateState
import com.caltano.platform.domain.store.user.DefaultHomeUserStoreInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.framework.BaseInteractor
import com.caltano.platform.framework.batcher.DataFetchBatcher
import com.caltano.platform.framework.batcher.ShareStrategy
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DefaultRebatesInteractor(
    dispatcher: CoroutineDispatcher,
    internal val rebatesRepository: DefaultRebatesRepository,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val storeStateNameInteractor: HomeStoreStateNameInteractor,
    private val userHomeStoreInteractor: UserHomeStoreInteractor,
    private val configurationProvider: AppConfigurationProvider,
    systemTimeProvider: SystemTimeProvider,
    allRebatesByCategoryMultiplexer: DefaultAllRebatesByCategoryMultiplexer
) : BaseInteractor(
    dispatcher
) {

    var ready: Boolean = false
        private set

    /** Set once a rebate has been clipped; the post-clipping sheet is then not offered again. */
    var rebateClipped: Boolean = false

    /**
     * Has no state of its own and always mirrors rebateClipped, so setting rebateClipped also
     * marks the sheet as seen.
     */
    val hasSeenPostClippingSheet: Boolean
        get() = rebateClipped

    /** Each rebate's state by id, as the clips and fetches leave it. */
    val rebatesStateFlow
        get() = rebatesRepository.localDataSource.rebateStateFlow

    /**
     * On the batched path, category and size are dropped: fetchOperation always passes null for
     * both, so only states, storeId and isReloading from the batched arguments reach
     * internalGetRebates.
     */
    private val dataFetchBatcher = DataFetchBatcher(
        coroutineDispatcher = dispatcher,
        systemTimeProvider = systemTimeProvider,
        fetchOperation = { requestArguments: AllRebatesByCategoryBatchedRequestArguments ->
            internalGetRebates(
                rebates = requestArguments.states,
                categoryId = null,
                size = null,
                storeId = requestArguments.storeId,
                isReloading = requestArguments.isReloading
            )
        },
        multiplexer = allRebatesByCategoryMultiplexer
    )

    init {
        val scope = CoroutineScope(dispatcher)
        // Requires userHomeStoreInteractor to be a DefaultHomeUserStoreInteractor, or the cast
        // throws inside this coroutine. Homes without a state are skipped, and repeats are
        // collapsed. For example, states A, A, B clear the map twice: once for the first A and
        // once for B.
        scope.launch {
            (userHomeStoreInteractor as DefaultHomeUserStoreInteractor).userHomeStoreFlow
                .map { it?.location?.state }
                .filterNotNull()
                .distinctUntilChanged()
                .collectLatest {
                    // If the usState has changed then we clear the rebates and allow the app to request them again.
                    rebatesRepository.localDataSource.rebatesByStoreId = null
                }
        }
    }

    /**
     * Refreshes the account before checking authentication, so a clip is based on the current
     * sign-in status rather than a cached one.
     */
    suspend fun clipRebate(rebateId: String, source: ClipSource = ClipSource.USER) = withContext(coroutineContext) {
        return@withContext shopperAccountInteractor.getShopperAccountWithAuth(refresh = true).flatMapSuccess {
            // Two cases return Unauthorized before the repository is called: a status other than
            // Authenticated, and an Authenticated status with a null shopperAccount.
            val authenticatedShopperAccount =
                if (it.authStatus is AuthenticationStatus.Authenticated) {
                    it.shopperAccount
                } else {
                    return@flatMapSuccess Outcome.Error(Error.Unauthorized)
                } ?: return@flatMapSuccess Outcome.Error(Error.Unauthorized)
            // A null result from the repository is also reported as Unauthorized.
            rebatesRepository.clipRebate(
                customerId = authenticatedShopperAccount.swiftlyShopperId,
                rebateId = rebateId,
                source = source
            ) ?: Outcome.Error(Error.Unauthorized)
        }
    }

    suspend fun fileClaim(
        email: String,
        cashAccountLookupData: String,
        rebateId: String?,
        offerName: String?,
        rebateActivityType: String,
        productCode: String
    ) = withContext(coroutineContext) {
        // Unlike clipRebate, this uses getShopperAccount without an authentication check or
        // refresh. An error from the account lookup is wrapped in a new Outcome.Error. The
        // arguments after customerId are passed by position, so their order must match the remote
        // fileClaim parameters.
        shopperAccountInteractor.getShopperAccount().flatMap(
            onSuccess = { shopperAccount ->
                return@flatMap rebatesRepository.remoteDataSource.fileClaim(
                    customerId = shopperAccount.swiftlyShopperId,
                    email,
                    cashAccountLookupData,
                    rebateId,
                    offerName,
                    rebateActivityType,
                    productCode
                )
            },
            onError = { Outcome.Error(it) }
        )
    }

    /**
     * forceRefresh goes straight to the fetch delegate as its refresh flag.
     */
    suspend fun getClippedRebatesCount(forceRefresh: Boolean): Outcome<Int, Error> {
        // orEmpty turns a signed-out shopper into an empty id, so all signed-out callers share one
        // count per state name. The key is (state name, shopper id), as the repository reads it.
        return rebatesRepository.getClippedRebatesCountFetchDelegate.fetch(
            storeStateNameInteractor.getName().orEmpty() to shopperAccountInteractor.getShopperIdOrNull().orEmpty(),
            forceRefresh
        )
    }

    /**
     * @param strategy - If null (default) will get fresh data.
     */
    suspend fun getRebates(
        states: List<RebateState>,
        categoryId: String? = null,
        size: Int? = null,
        storeId: String? = null,
        isReloading: Boolean = false,
        strategy: ShareStrategy? = null
    ) = withContext(coroutineContext) {
        // With a strategy, the request is handed to dataFetchBatcher, and the result reaches
        // internalGetRebates with category and size set to null. Without one, the full arguments
        // go to internalGetRebates directly.
        if (strategy != null) {
            val args = AllRebatesByCategorySingleRequestArguments(
                states = states,
                categoryId = categoryId,
                size = size,
                storeId = storeId,
                isReloading = isReloading
            )
            dataFetchBatcher.fetchData(args, strategy)
        } else internalGetRebates(
            rebates = states,
            categoryId = categoryId,
            size = size,
            storeId = storeId,
            isReloading = isReloading
        )
    }

    /**
     * Lookup order: cached-or-fetched rebates by store id, then the shopper-specific query, then
     * the anonymous query if configured, then Unauthorized. Each step that yields null falls
     * through to the next. For example, take a signed-in shopper with no storeId whose shopper
     * query returns null: with the anonymous experience enabled, that shopper gets the anonymous
     * result.
     */
    private suspend fun internalGetRebates(
        rebates: List<RebateState>,
        categoryId: String?,
        size: Int?,
        storeId: String?,
        isReloading: Boolean
    ): Outcome<List<Rebate>, Error> {
        if (storeId != null) {
            // isReloading is the delegate's refresh flag. When a storeId is given, states,
            // category and size are ignored.
            rebatesRepository.getRebatesByStoreIdFetchDelegate.fetch(storeId, isReloading)?.let {
                return it
            }
        }
        val usState = storeStateNameInteractor.getName()
        shopperAccountInteractor.getShopperIdOrNull()?.let {
            // return@let exits only the let block, so a null repository result continues to the
            // anonymous branch below.
            return rebatesRepository.getRebates(usState, it, rebates, categoryId, size) ?: return@let
        }
        // The anonymous query uses the same state name, states, category and size, but no shopper
        // id.
        return if (configurationProvider.loyaltyConfiguration.rebatesConfiguration.showAnonymousExperience) {
            rebatesRepository.getRebates(usState, rebates, categoryId, size)
        } else {
            Outcome.Error(Error.Unauthorized)
        }
    }

    suspend fun getQualifyingRebates(tasId: String, forceRefresh: Boolean) = withContext(coroutineContext) {
        // Unlike the clipped count, the key keeps nulls as they are. A signed-out caller's key
        // therefore has a null shopper id rather than an empty one.
        rebatesRepository.getQualifyingRebatesFetchDelegate.fetch(
            Triple(storeStateNameInteractor.getName(), shopperAccountInteractor.getShopperIdOrNull(), tasId),
            forceRefresh
        )
    }

    suspend fun getRebateById(id: String) = withContext(coroutineContext) {
        // A null shopper id, or a null result for that shopper, falls through to the anonymous
        // lookup. A non-null Outcome, even an error, is returned immediately.
        shopperAccountInteractor.getShopperIdOrNull()?.let {
            rebatesRepository.getRebateById(it, id)?.let { return@withContext it }
        }

        return@withContext if (configurationProvider.loyaltyConfiguration.rebatesConfiguration.showAnonymousExperience) {
            /* no shopper-specific result, so fall back to the anonymous lookup */
            rebatesRepository.getRebateById(id)
        } else {
            Outcome.Error(Error.Unauthorized)
        }
    }

    /**
     * Follows the same shopper-first, then anonymous, then Unauthorized order as getRebateById,
     * applied to the whole id list in one call.
     */
    suspend fun getRebatesByIds(ids: List<String>) =
        withContext(coroutineContext) {
            /* Query with authentication first */
            shopperAccountInteractor.getShopperIdOrNull()?.let {
                rebatesRepository.getRebatesByIds(it, ids)?.let { outcome -> return@withContext outcome }
            }
            return@withContext if (configurationProvider.loyaltyConfiguration.rebatesConfiguration.showAnonymousExperience) {
                /* no shopper-specific result, so fall back to the anonymous lookup */
                rebatesRepository.getRebatesByIds(ids)
            } else {
                Outcome.Error(Error.Unauthorized)
            }
        }

    suspend fun getRedeemedCpgBonusOffers() = withContext(coroutineContext) {
        // Requires a shopper account; an error from the account lookup is wrapped in a new
        // Outcome.Error, and the remote source is not called.
        shopperAccountInteractor.getShopperAccount().flatMap(
            onSuccess = { shopperAccount ->
                rebatesRepository.remoteDataSource.getRedeemedCpgBonusOffers(shopperAccount.swiftlyShopperId)
            },
            onError = { Outcome.Error(it) }
        )
    }

    suspend fun getRebatesByLatLong(lat: Double, long: Double) = withContext(coroutineContext) {
        // Never uses the shopper's identity. Whether the call runs depends only on the
        // anonymous-experience setting.
        if (configurationProvider.loyaltyConfiguration.rebatesConfiguration.showAnonymousExperience) {
            rebatesRepository.remoteDataSource.getRebatesByLatLong(lat, long)
        } else {
            Outcome.Error(Error.Unauthorized)
        }
    }

    suspend fun getRebatesByUSAState(usStateCode: String) = withContext(coroutineContext) {
        // Queries by the given state code, not the home store's state name. A null shopper id, or
        // a null remote result, falls through to the anonymous query.
        shopperAccountInteractor.getShopperIdOrNull()?.let {
            rebatesRepository.remoteDataSource.getRebatesByUsaStateWithCustomerId(
                customerId = it,
                stateCode = usStateCode
            )?.let {
                outcome -> return@withContext outcome
            }
        }
        return@withContext if (configurationProvider.loyaltyConfiguration.rebatesConfiguration.showAnonymousExperience) {
            rebatesRepository.remoteDataSource.getRebatesByUsaStateWithoutCustomerId(usStateCode)
        } else {
            Outcome.Error(Error.Unauthorized)
        }
    }
}
