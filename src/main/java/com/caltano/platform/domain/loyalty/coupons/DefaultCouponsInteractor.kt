/*
 * Serves the loyalty coupon features by passing each request to the coupons repository. Category
 * lookup can trim the category list to those that have coupons or rebates, with the two fetches it
 * depends on running concurrently. Coupon lists can go through a shared batcher so that concurrent
 * callers reuse one fetch. Clipping first checks that the shopper account is authenticated. Every
 * public method runs its work inside withContext(coroutineContext).
 */
package com.caltano.platform.domain.loyalty.coupons

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.models.coupons.Coupon
import com.caltano.platform.domain.loyalty.models.coupons.CouponCategory
import com.caltano.platform.domain.loyalty.models.coupons.CouponListInfo
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.framework.BaseInteractor
import com.caltano.platform.framework.batcher.DataFetchBatcher
import com.caltano.platform.framework.batcher.ShareStrategy
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapError
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

/**
 * The dispatcher is handed both to BaseInteractor and to the batcher. The time provider and the
 * multiplexer are used only to build the batcher, so they are not kept as properties.
 */
class DefaultCouponsInteractor(
    dispatcher: CoroutineDispatcher,
    internal val couponsRepository: DefaultCouponsRepository,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val rebatesInteractor: DefaultRebatesInteractor,
    private val configurationProvider: AppConfigurationProvider,
    systemTimeProvider: SystemTimeProvider,
    allCouponsByCategoryMultiplexer: DefaultAllCouponsByCategoryMultiplexer,
) : BaseInteractor(dispatcher) {

    /**
     * Maps the batched request arguments onto the repository call: one fetch of all coupons, which
     * the multiplexer then narrows to each caller's category.
     */
    private val allCouponsBatcher = DataFetchBatcher(
        coroutineDispatcher = dispatcher,
        systemTimeProvider = systemTimeProvider,
        multiplexer = allCouponsByCategoryMultiplexer,
        fetchOperation = { arguments ->
            couponsRepository.getAllCoupons(
                couponIds = null,
                searchQuery = null,
                pageNumber = arguments.limit,
                pageSize = null,
                ordering = arguments.selectedOrderingId,
            )
        },
    )

    /**
     * With hideEmptyCouponCategories off, this returns the repository categories unchanged. With
     * it on, it fetches categories, coupon category ids and, if enabled, rebate category ids, then
     * keeps only categories that one of those id lists references.
     */
    suspend fun getCouponCategories(categoryId: String?): Outcome<List<CouponCategory>, Error> =
        withContext(coroutineContext) {
            val hideEmptyCouponCategories =
                configurationProvider.loyaltyConfiguration.couponsConfiguration.hideEmptyCouponCategories

            if (hideEmptyCouponCategories) {
                // supervisorScope stops a child that throws from cancelling its siblings. The
                // exception still surfaces when that child's result is awaited.
                supervisorScope {
                    val allCategories = async { couponsRepository.getCouponCategories() }
                    val allCoupons =
                        async {
                            couponsRepository
                                .getAllCoupons(
                                    couponIds = null,
                                    searchQuery = null,
                                    pageNumber = null,
                                    pageSize = null,
                                ).mapSuccess { it.couponCategoryIdMapped }
                        }
                    // When rebates are disabled this stays null and no rebate request is made.
                    val allRebates: Deferred<Outcome<List<String>, Error>>? =
                        if (configurationProvider.loyaltyConfiguration.rebatesConfiguration.rebatesEnabled) {
                            async {
                                // An empty list is passed to getRebates. Rebates without a
                                // category are dropped, so only category ids remain.
                                rebatesInteractor
                                    .getRebates(emptyList())
                                    .mapSuccess { rebates -> rebates.mapNotNull { it.category?.id } }
                                    .flatMapError {
                                        // Anonymous shoppers without the anonymous experience just get no rebate categories
                                        if (!configurationProvider.loyaltyConfiguration.rebatesConfiguration.showAnonymousExperience &&
                                            (it is Error.Unauthorized)
                                        ) {
                                            Outcome.Success(emptyList())
                                        } else {
                                            Outcome.Error(it)
                                        }
                                    }
                            }
                        } else {
                            null
                        }

                    val allCategoriesInternal = allCategories.await()
                    val allCouponsInternal = allCoupons.await()
                    // A missing rebate request counts as a success with no ids, so disabled
                    // rebates never block the filter.
                    val allRebatesInternal = allRebates?.await() ?: Outcome.Success(emptyList<String>())

                    // For example, categories A, B, C, D and "*" with coupon ids [A], rebate ids
                    // [B] and categoryId C keep A, B, C and "*", but drop D. The wildcard category
                    // and the caller's own category are kept even when nothing references them.
                    if (allCategoriesInternal is Outcome.Success && allCouponsInternal is Outcome.Success && allRebatesInternal is Outcome.Success) {
                        Outcome.Success(
                            allCategoriesInternal.data.filter { category ->
                                (category.id in (allCouponsInternal.data + allRebatesInternal.data)) ||
                                    (category.id == "*") ||
                                    (category.id == categoryId)
                            },
                        )
                    } else if (allCategoriesInternal is Outcome.Error) {
                        allCategoriesInternal
                    } else if (allRebatesInternal is Outcome.Error) {
                        allRebatesInternal
                    } else {
                        // This branch is reached only when the categories and rebates results are
                        // not errors. Given the success check above failed, the coupons result is
                        // the remaining one, which is what the cast relies on.
                        allCouponsInternal as Outcome.Error<Error>
                    }
                }
            } else {
                couponsRepository.getCouponCategories()
            }
        }

    suspend fun getAllCoupons(
        categoryId: String?,
        lastLoadedCouponId: String?,
        limit: Int?,
        shareStrategy: ShareStrategy?,
    ): Outcome<CouponListInfo, Error> = withContext(coroutineContext) {
        // A non-null shareStrategy routes the request through allCouponsBatcher. The batcher
        // receives the category, ordering id and limit as
        // AllCouponsByCategorySingleRequestArguments and applies the given strategy.
        if (shareStrategy != null) {
            allCouponsBatcher.fetchData(
                arg =
                    AllCouponsByCategorySingleRequestArguments(
                        categoryId = categoryId,
                        selectedOrderingId = lastLoadedCouponId,
                        limitPerCategory = limit,
                    ),
                shareStrategy = shareStrategy,
            )
        } else {
            // Without a strategy the repository is called directly. A null categoryId sends no
            // category filter, while a non-null one becomes a single-element list.
            couponsRepository.getAllCoupons(
                couponIds = null,
                searchQuery = null,
                pageNumber = limit,
                pageSize = null,
                ordering = lastLoadedCouponId,
                category = categoryId?.let { listOf(it) },
            )
        }
    }

    suspend fun getClippedCoupons(cursor: String?) =
        withContext(coroutineContext) {
            couponsRepository.getClippedCoupons(storeId = cursor)
        }

    suspend fun getClippedCouponsCount(forceInvalidate: Boolean): Outcome<Int, Error> =
        withContext(coroutineContext) {
            // forceInvalidate is forwarded as the repository's forceRefresh flag.
            couponsRepository.getClippedCouponsCount(forceRefresh = forceInvalidate)
        }

    /**
     * Clips a coupon for an authenticated shopper.
     */
    suspend fun clipCoupon(
        couponId: String,
        offerId: String,
    ): Outcome<Unit, Error> =
        withContext(coroutineContext) {
            // An error from the account lookup passes through flatMapSuccess untouched. A
            // successful lookup clips the coupon only for an Authenticated status; any other
            // status returns Error.Unauthorized without touching the repository.
            shopperAccountInteractor.getShopperAccountWithAuth().flatMapSuccess { authenticationObjectsPair ->
                if (authenticationObjectsPair.authStatus is AuthenticationStatus.Authenticated) {
                    couponsRepository.clipCoupon(couponId = couponId, couponCode = offerId)
                } else {
                    Outcome.Error(Error.Unauthorized)
                }
            }
        }

    suspend fun getRedeemedCoupons() =
        withContext(coroutineContext) {
            couponsRepository.getRedeemedCoupons()
        }

    suspend fun getUnclaimedCoupons(
        categoryId: String?,
        lastLoadedCouponId: String?,
        limit: Int?,
    ): Outcome<CouponListInfo, Error> =
        withContext(coroutineContext) {
            // The arguments map the same way as the direct path of getAllCoupons, except that no
            // pageSize argument is passed.
            couponsRepository.getUnclaimedCoupons(
                couponIds = null,
                searchQuery = null,
                pageNumber = limit,
                ordering = lastLoadedCouponId,
                category = categoryId?.let { listOf(it) },
            )
        }

    /**
     * A successful outcome may carry null.
     */
    suspend fun getCouponById(couponId: String): Outcome<Coupon?, Error> =
        withContext(coroutineContext) {
            couponsRepository.getCouponById(couponId = couponId)
        }

    suspend fun getCouponsByIds(couponsIds: List<String>): Outcome<List<Coupon>, Error> =
        withContext(coroutineContext) {
            couponsRepository.getCouponsByIds(couponIds = couponsIds)
        }

    suspend fun getQualifyingCoupons(
        categoryId: String,
        forceInvalidate: Boolean,
    ): Outcome<CouponListInfo, Error> =
        withContext(coroutineContext) {
            // forceInvalidate is forwarded as forceRefresh.
            couponsRepository.getQualifyingCoupons(productId = categoryId, forceRefresh = forceInvalidate)
        }
}
