/*
 * Serves cashback actions for the current shopper. Balance, activity and cashout calls go to the
 * repository's remote data source, keyed by shopper id. PayPal and Venmo payout details are read
 * from and written to the shopper account's attributes, and each write fetches the account before
 * sending an update.
 */
package com.caltano.platform.feature.core.cashback

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAccountUpdateResult
import com.caltano.platform.feature.core.cashback.models.RebateActivityType
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.util.email.EmailValidator
import com.caltano.platform.util.venmo.VenmoUserNameValidator

class DefaultCashbackInteractor(
    private val cashbackRepository: DefaultCashbackRepository,
    emailValidator: EmailValidator,
    private val venmoUserNameValidator: VenmoUserNameValidator,
    private val shopperAccountInteractor: ShopperAccountInteractor,
) {

    /**
     * If no shopper id is available, an empty string is sent in its place and the remote call
     * still runs; every remote call below does the same.
     */
    suspend fun cashoutCashbackBalanceWithPaypal(email: String) =
        cashbackRepository.remoteDataSource.cashoutCashbackBalanceWithPaypal(
            shopperAccountInteractor.getShopperIdOrNull() ?: "",
            email
        )

    suspend fun cashoutCashbackBalanceWithVenmo(
        email: String
    ) =
        cashbackRepository.remoteDataSource.cashoutCashbackBalanceWithVenmo(
            shopperAccountInteractor.getShopperIdOrNull() ?: "",
            email
        )

    /**
     * The limit text and activityType are passed through unchanged, together with the shopper id.
     */
    suspend fun getCashbackBalanceActivity(
        limit: String,
        activityType: RebateActivityType
    ) =
        cashbackRepository.remoteDataSource.getCashbackBalanceTransactionDetails(
            shopperAccountInteractor.getShopperIdOrNull() ?: "",
            limit,
            activityType
        )

    suspend fun getCashbackBalanceDetails() =
        cashbackRepository.remoteDataSource.getCashbackBalanceDetails(
            shopperAccountInteractor.getShopperIdOrNull() ?: ""
        )

    /**
     * Only the success value is mapped, to the account's stored paypalEmail.
     */
    suspend fun getUserCashbackPaypalEmail() =
        shopperAccountInteractor.getShopperAccount().mapSuccess {
            it.attributes.paypalEmail
        }

    /**
     * Calls only the Venmo validator, with no account lookup.
     */
    fun isValidVenmoAccount(account: String): Boolean = venmoUserNameValidator.isValid(account)

    suspend fun getUserCashbackVenmoAccount() =
        shopperAccountInteractor.getShopperAccount().mapSuccess {
            it.attributes.venmoAccount
        }

    suspend fun updatePaypalCashbackEmail(email: String) =
        shopperAccountInteractor.getShopperAccount().flatMapSuccess { userAccount ->
            val attributes = userAccount.attributes.copy(
                paypalEmail = email.lowercase()
            )

            // Yields swiftlyShopperId only for a ShopperAccountResult; any other update result
            // maps to null.
            shopperAccountInteractor.updateShopperAccount(
                attributes
            )
        }.mapSuccess { updateResult ->
            (updateResult as? ShopperAccountUpdateResult.ShopperAccountResult)?.shopperAccount?.swiftlyShopperId
        }

    /**
     * Works like the PayPal update, but the lowercased value goes to venmoAccount, e.g. "Jo-Smith"
     * becomes "jo-smith".
     */
    suspend fun updateVenmoCashbackAccount(email: String) =
        shopperAccountInteractor.getShopperAccount().flatMapSuccess { userAccount ->
            val attributes = userAccount.attributes.copy(
                venmoAccount = email.lowercase()
            )

            shopperAccountInteractor.updateShopperAccount(
                attributes
            )
        }.mapSuccess { updateResult ->
            (updateResult as? ShopperAccountUpdateResult.ShopperAccountResult)?.shopperAccount?.swiftlyShopperId
        }
}
