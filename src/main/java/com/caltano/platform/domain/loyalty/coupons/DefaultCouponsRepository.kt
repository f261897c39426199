/*
 * Routes loyalty coupon requests to a remote data source and mirrors successful results into a
 * local data source. Most calls first resolve the shopper id through the account interactor.
 * Coupon states, the clipped-coupon count and per-product qualifying lists are written locally
 * after each successful response. The count and qualifying lookups go through DataFetchDelegate
 * instances, which use forceRefresh to choose between that local copy and a remote fetch. Every
 * other call goes straight to the remote source.
 */
package com.caltano.platform.domain.loyalty.coupons

import com.caltano.platform.data.loyalty.coupons.DefaultCouponsLocalDataSource
import com.caltano.platform.data.loyalty.coupons.updateCoupon
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.models.coupons.CouponListInfo
import com.caltano.platform.domain.loyalty.models.coupons.CouponState
import com.caltano.platform.framework.data.dfd.DataFetchDelegate
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.toError
import com.caltano.platform.framework.outcome.toOutcome
import com.caltano.platform.framework.outcome.toSuccess

class DefaultCouponsRepository(
  private val localDataSource: DefaultCouponsLocalDataSource,
  private val remoteDataSource: CouponsRemoteDataSource,
  private val shopperAccountInteractor: ShopperAccountInteractor
) {
  /** Holds each coupon's state by id; the clip and fetch calls update it. */
  internal val stateHolder: DefaultCouponsLocalDataSource
    get() = localDataSource

  /**
   * Yields the shopper id only when the account lookup succeeds and the status is Authenticated. A
   * failed lookup, any other status or a missing account all give null.
   */
  private suspend fun getUserIdOrNull() =
    shopperAccountInteractor.getShopperAccountWithAuth(false)
      .asSuccess()?.run {
        val shopperId = shopperAccount?.swiftlyShopperId
        if (authStatus is AuthenticationStatus.Authenticated) {
          shopperId
        } else
          null
      }

  /**
   * couponCode goes to the remote call while couponId keys the local state update. An
   * unauthenticated caller sends an empty string as the user id.
   */
  suspend fun clipCoupon(couponId: String, couponCode: String) =
    remoteDataSource.clipCoupon(couponCode, getUserIdOrNull() ?: "")
      .doOnSuccess {
        localDataSource.couponStates.updateCoupon(couponId, CouponState.CLAIMED)
        // pendingCouponId holds the clipped-coupon count, so a successful clip bumps it by one,
        // leaving it unset when nothing is cached yet.
        localDataSource.pendingCouponId =
          localDataSource.pendingCouponId?.plus(1)
      }

  /**
   * Unlike the clip call, a missing user id is passed on as null here. couponIds is copied into a
   * new mutable list before being sent.
   */
  suspend fun getAllCoupons(
    couponIds: List<String>?,
    searchQuery: String?,
    pageNumber: Int?,
    pageSize: Int?,
    ordering: String? = null,
    category: List<String>? = null,
  ) =
    remoteDataSource.getAllCoupons(
      getUserIdOrNull(),
      couponIds?.toMutableList(),
      searchQuery,
      pageNumber,
      pageSize,
      ordering = ordering,
      category = category,
    ).doOnSuccess { couponResponse -> localDataSource.updateCouponStateCache(couponResponse.coupons) }

  suspend fun getClippedCoupons(storeId: String?) =
    remoteDataSource.getClippedCoupons(getUserIdOrNull() ?: "", storeId).doOnSuccess {
      localDataSource.updateCouponStateCache(it.coupons)
      // Replaces the cached count with the size of this response. The count delegate's localFetch
      // then reads it back.
      localDataSource.pendingCouponId = it.coupons.size
    }

  /**
   * The key is Unit because only one count is cached. A null pendingCouponId counts as a cache
   * miss and yields Error.Cache. On a remote fetch, getClippedCoupons already stores the size, and
   * store writes the same value again.
   */
  private val clippedCouponsCountFetchDelegate = DataFetchDelegate<Unit, Int, Error>(
    remoteFetch = {
      getClippedCoupons(null).mapSuccess { it.coupons.size }
    },
    localFetch = { localDataSource.pendingCouponId?.toSuccess() ?: Error.Cache.toError() },
    store = { _, count -> localDataSource.pendingCouponId = count }
  )

  /**
   * Callers who are not authenticated get Error.Unauthorized without any cache read or remote
   * fetch.
   */
  suspend fun getClippedCouponsCount(forceRefresh: Boolean) =
    getUserIdOrNull()?.let { clippedCouponsCountFetchDelegate.fetch(Unit, forceRefresh) }
      ?: Error.Unauthorized.toError()

  suspend fun getCouponCategories() = remoteDataSource.getCouponCategories()

  suspend fun getCouponById(couponId: String) =
    remoteDataSource.getCouponById(couponId, getUserIdOrNull()).doOnSuccess {
      localDataSource.updateCouponStateCache(listOf(it))
    }

  suspend fun getCouponsByIds(couponIds: List<String>) =
    remoteDataSource.getCouponsByIds(couponIds, getUserIdOrNull()).doOnSuccess { list ->
      localDataSource.updateCouponStateCache(list)
    }

  /**
   * Remote requests use both userId and productId. The local cache is keyed by productId alone, so
   * any cached list for a product is served whatever userId the current caller has.
   */
  private val qualifyingCouponsFetchDelegate =
    DataFetchDelegate<Pair<String?, String>, CouponListInfo, Error>(
      remoteFetch = { (userId, productId) ->
        remoteDataSource.getQualifyingCoupons(userId, productId)
      },
      localFetch = { (_, productId) ->
        localDataSource.couponCache[productId].toOutcome { Error.Cache }
      },
      store = { (_, productId), coupons ->
        localDataSource.couponCache[productId] = coupons
      }
    )

  suspend fun getQualifyingCoupons(productId: String, forceRefresh: Boolean) =
    qualifyingCouponsFetchDelegate.fetch(getUserIdOrNull() to productId, forceRefresh)

  suspend fun getRedeemedCoupons() =
    remoteDataSource.getRedeemedCoupons(getUserIdOrNull() ?: "").doOnSuccess {
      localDataSource.updateCouponStateCache(it.coupons)
    }

  /**
   * run makes the nullable user id this, so it is passed as the first argument. The request
   * filters on the UNCLAIMED state and sends no page size.
   */
  suspend fun getUnclaimedCoupons(
    couponIds: List<String>?,
    searchQuery: String?,
    pageNumber: Int?,
    ordering: String? = null,
    category: List<String>? = null,
  ) =
    getUserIdOrNull()
      .run {
        remoteDataSource.getAllCoupons(
          this,
          couponIds,
          searchQuery,
          pageNumber,
          state = CouponState.UNCLAIMED,
          ordering = ordering,
          category = category,
        ).doOnSuccess { localDataSource.updateCouponStateCache(it.coupons) }
      }
}
