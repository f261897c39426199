/*
 * Declares the two wallet service calls: getWalletContent takes no id, while getWalletInfo needs a
 * customerId; both return an Outcome with an Error on failure.
 */
package com.caltano.platform.domain.loyalty.wallet

import com.caltano.platform.domain.loyalty.models.wallet.WalletContent
import com.caltano.platform.domain.loyalty.models.wallet.WalletInfo
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

/**
 * The wallet service: [com.caltano.platform.data.loyalty.wallet.DefaultWalletRemoteDataSource].
 */
interface WalletRemoteDataSource {
    suspend fun getWalletContent(): Outcome<WalletContent, Error>

    suspend fun getWalletInfo(customerId: String): Outcome<WalletInfo, Error>
}
