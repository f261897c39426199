package com.caltano.platform.feature.inbox.bloomreach

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.feature.inbox.data.source.ShopperIdentificationRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val DELAY_IN_MILLI_SECONDS = 2_000L

/**
 * Remote data source to identify the shopper for bloomreach
 *
 * @param bloomreachNativeSdk The native Bloomreach sdk
 * @param coroutineDispatcher the dispatcher the delayed identification runs on
 */
internal class BloomreachShopperIdentificationRemoteDataSource(
    private val bloomreachNativeSdk: BloomreachNativeSdk,
    coroutineDispatcher: CoroutineDispatcher,
) : ShopperIdentificationRemoteDataSource {

    private val scope = CoroutineScope(coroutineDispatcher)
    private var job: Job? = null

    override suspend fun identifyAccount(shopperAccount: ShopperAccount?) {
        // Cancel any pending delayed retry first, so an earlier account's retry cannot overwrite
        // what this call sets.
        job?.cancel()

        // No shopper: drop the current identity.
        if (shopperAccount == null) {
            bloomreachNativeSdk.anonymize()
            return
        }

        // Apply the Bloomreach identity immediately when there is one.
        val bloomreachIdentity = shopperAccount.attributes.bloomreachIdentity
        if (bloomreachIdentity != null) {
            // A null result counts as failure and falls through to the delayed retry.
            if (bloomreachNativeSdk.setUserIdentity(bloomreachIdentity) != null) {
                return
            }
        }

        // Otherwise retry after a delay, falling back to the swiftly shopper id.
        job = scope.launch {
            delay(DELAY_IN_MILLI_SECONDS)
            // Read again after the 2 second delay. If there is still no Bloomreach identity, the
            // swiftly shopper id is used.
            val delayedShopperIdentity = shopperAccount.attributes.bloomreachIdentity ?: shopperAccount.swiftlyShopperId
            bloomreachNativeSdk.setUserIdentity(delayedShopperIdentity)
        }
    }
}
