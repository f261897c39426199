/*
 * Identifies a shopper account through one repository, then registers the push token through
 * another, in that order, within a single suspending call.
 */
package com.caltano.platform.feature.inbox.interactor

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.feature.inbox.repository.DefaultIdentifyShopperRepository
import com.caltano.platform.feature.inbox.repository.DefaultPushTokenRepository
import com.caltano.platform.util.logger

internal class DefaultIdentifyShopperInteractor(
    private val identifyShopperRepository: DefaultIdentifyShopperRepository,
    private val pushTokenRepository: DefaultPushTokenRepository,
) {
    suspend fun identifyAccount(account: ShopperAccount) {
        identifyShopperRepository.identifyAccount(account)

        logger.d(tag = "PushNotification") {
            "Registering push token"
        }
        // This runs only after identification returns, so if identifyAccount throws, the token is
        // not registered.
        pushTokenRepository.register()
    }
}
