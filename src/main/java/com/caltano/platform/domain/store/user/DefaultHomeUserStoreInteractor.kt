/*
 * Keeps an observable copy of the shopper's home store in step with the shopper account. A
 * collector started at construction watches the account state. For each emission it cancels any
 * pending retry, then either clears the store (no account, or no selected store) or loads that
 * store's details. A failed load is retried after 1.5 seconds while attempts remain, and each
 * failure clears the flow and the logged StoreId property. setUserHomeStore writes a new selected
 * store into the account, and the collector then picks it up.
 */
package com.caltano.platform.domain.store.user

import kotlinx.coroutines.CoroutineScope
import com.caltano.platform.domain.auth.DefaultShopperAccountInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.store.detail.DefaultStoreDetailInteractor
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.framework.BaseInteractor
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.caltano.platform.domain.auth.model.ShopperAccountUpdateResult
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.ui.priretix.presentation.api.util.toAvailableWayToShop

public class DefaultHomeUserStoreInteractor(
  private val coroutineDispatcher: CoroutineDispatcher,
  private val shopperAccountInteractor: ShopperAccountInteractor,
  private val swiftlyLogger: DefaultSwiftlyLogger,
  private val storeDetailInteractor: DefaultStoreDetailInteractor
) : BaseInteractor(coroutineDispatcher), UserHomeStoreInteractor {

  /**
   * Reads the flow's current value, so it is null until a load succeeds and again after any clear.
   */
  override val userHomeStore: StoreDetailV2?
    get() = userHomeStoreFlow.value

  override val userHomeStoreFlow = MutableStateFlow<StoreDetailV2?>(null)

  private val scope = CoroutineScope(coroutineDispatcher)

  /**
   * Holds only the most recently launched retry, so each new account emission can cancel it and a
   * stale store id stops retrying.
   */
  private var storeJob: Job? = null

  init {
    // Runs for the interactor's lifetime and requires the injected account interactor to be a
    // DefaultShopperAccountInteractor, whose state it collects.
    scope.launch {
      (shopperAccountInteractor as DefaultShopperAccountInteractor).shopperAccountState.collect { account ->
        storeJob?.cancel()
        // With no account, the store is cleared and StoreId blanked, then the collector waits for
        // the next emission.
        if (account == null) {
          userHomeStoreFlow.value = null
          swiftlyLogger.setUserProperty("StoreId", "", false)
          return@collect
        }
        account.attributes.selectedStore?.let { userStoreId ->
          withContext(coroutineDispatcher) {
            // Starting at 8 gives one store id at most 9 attempts, with 8 waits of 1.5 seconds,
            // about 12 seconds in all.
            updateUserStoreDetails(userStoreId, 8)
          } ?: run {
            userHomeStoreFlow.value = null
            swiftlyLogger.setUserProperty("StoreId", "", false)
          }
        } ?: run {
          // An account with no selected store is handled the same as no account.
          userHomeStoreFlow.value = null
          swiftlyLogger.setUserProperty("StoreId", "", false)
        }
      }
    }
  }

  /**
   * Returns only the first attempt's outcome; later retries report through the flow.
   */
  private suspend fun updateUserStoreDetails(
    storeId: String,
    retryCount: Int
  ): Outcome<StoreDetailV2, Error> =
    storeDetailInteractor.getStoreDetailV2(storeId).doOnSuccess { store ->
      userHomeStoreFlow.value = store
      // A store with no id is logged as an empty StoreId.
      swiftlyLogger.setUserProperty("StoreId", store.storeId ?: "", false)
    }.doOnError {
      // Retry after a short delay while attempts remain
      if (retryCount > 0) {
        storeJob = scope.launch {
          delay(1500)
          withContext(coroutineDispatcher) {
            updateUserStoreDetails(storeId, retryCount - 1)
          }
        }
      }
      // Runs on every failure, so the home store and StoreId stay empty while retries are pending.
      userHomeStoreFlow.value = null
      swiftlyLogger.setUserProperty("StoreId", "", false)
    }

  /** The account update that follows makes the collector above load the new home store. */
  override suspend fun setUserHomeStore(storeId: String, fulfillmentMethod: FulfillmentMethod): Outcome<ShopperAccountUpdateResult, Error> =
    storeDetailInteractor.getStoreDetailV2(storeId).flatMapSuccess { store ->
      shopperAccountInteractor.getShopperAccount().flatMapSuccess { account ->
        shopperAccountInteractor.updateShopperAccount(
          account.attributes.copy(selectedStore = storeId, waysToShop = fulfillmentMethod.toAvailableWayToShop(store.waysToShop).value),
        )
      }
    }
}
