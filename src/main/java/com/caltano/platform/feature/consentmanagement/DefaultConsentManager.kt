/*
 * Connects a consent-management native SDK to the shopper account. The SDK and the account
 * interactor come from provider lambdas held in synchronized lazies, so neither is resolved when
 * the manager is built. When the SDK's initialize callback fires, a coroutine waits on the ready
 * latch, then collects the shopper account state and passes each non-null shopper id to the SDK.
 * As a Clearable, the manager resets the SDK in clear().
 */
package com.caltano.platform.feature.consentmanagement

import com.caltano.platform.domain.auth.DefaultShopperAccountInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.feature.consentmanagement.external.ConsentManagerNativeSdk
import com.caltano.platform.framework.cache.Clearable
import com.caltano.platform.util.ReadyLatch
import com.caltano.platform.util.logger
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DefaultConsentManager(
    val consentManagerNativeSdkProvider: () -> ConsentManagerNativeSdk,
    val shopperAccountInteractorProvider: () -> ShopperAccountInteractor,
    private val shopperAccountInteractorReadyLatch: ReadyLatch,
    coroutineDispatcher: CoroutineDispatcher
) : Clearable {
    /**
     * Coroutines launched by updateUserId run on the injected dispatcher.
     */
    private val scope = CoroutineScope(coroutineDispatcher)

    /**
     * SYNCHRONIZED locks first access; the provider runs once, on first use after the latch reports ready.
     */
    private val shopperAccountInteractorLazy: Lazy<ShopperAccountInteractor> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, shopperAccountInteractorProvider)

    // The SDK is initialized on first access; once it is ready, user id updates are forwarded to it.
    private val nativeSdkLazy: Lazy<ConsentManagerNativeSdk> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        consentManagerNativeSdkProvider().apply {
            initialize {
                updateUserId()
                logger.d(tag = TAG) { "ConsentManagerNativeSdk initialized" }
            }
        }
    }

    /**
     * Any read here builds the SDK and calls initialize on first use.
     */
    val nativeSdk: ConsentManagerNativeSdk
        get() = nativeSdkLazy.value

    /**
     * Returns at once, while the launched coroutine suspends until the latch is ready and then
     * collects the account state for as long as it emits.
     */
    fun updateUserId() {
        scope.launch {
            shopperAccountInteractorReadyLatch.awaitReady()
            (shopperAccountInteractorLazy.value as DefaultShopperAccountInteractor).shopperAccountState.collect { openOnUpdateShopperAccount(it) }
        }
    }

    /**
     * A null account or a missing shopper id is skipped, so the SDK keeps the last id it was
     * given.
     */
    private fun openOnUpdateShopperAccount(shopperAccount: ShopperAccount?) {
        shopperAccount?.swiftlyShopperId?.let { userId ->
            nativeSdkLazy.value.setUserId(
                userId
            )
            logger.d(tag = TAG) { "ConsentManagerNativeSdk User id updated: $userId" }
        }
    }

    /**
     * If nothing has used the SDK yet, reading nativeSdkLazy builds and initializes it before the
     * reset.
     */
    override suspend fun clear() {
        nativeSdkLazy.value.reset()
        logger.d(tag = TAG) { "ConsentManagerNativeSdk reset" }
    }

    private companion object {
        private const val TAG = "DefaultConsentManager"
    }
}
