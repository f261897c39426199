/*
 * Loads wallet data for the signed-in shopper. Each method first fetches the shopper account,
 * forcing a refresh when asked, and chains the wallet call onto a successful account result. An
 * account error is returned as the outcome instead of wallet data.
 */
package com.caltano.platform.domain.loyalty.wallet

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.models.wallet.WalletContent
import com.caltano.platform.domain.loyalty.models.wallet.WalletInfo
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess

internal class DefaultWalletInteractor(
    private val walletRepository: DefaultWalletRepository,
    private val shopperAccountInteractor: ShopperAccountInteractor,
) {

    suspend fun getWalletContent(forceRefresh: Boolean): Outcome<WalletContent, Error> =
        shopperAccountInteractor.getShopperAccount(forceRefresh)
            .flatMapSuccess {
                // The account value is ignored here and only gates the call. Content comes
                // straight from the remote source, so none of the repository's cache updates run.
                walletRepository.remoteDataSource.getWalletContent()
            }

    suspend fun getWalletInfo(forceRefresh: Boolean): Outcome<WalletInfo, Error> =
        shopperAccountInteractor.getShopperAccount(forceRefresh)
            .flatMapSuccess { shopperAccount ->
                walletRepository.getWalletInfo(shopperAccount.swiftlyShopperId)
            }
}
