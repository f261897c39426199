/*
 * Builds a reducer that copies a shopper account's email and loyalty ID into transaction details
 * state; an empty email or a null account gives null.
 */
package cashback.transaction

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsModelState

internal fun TransactionAccountUpdater(account: ShopperAccount?): (TransactionDetailsModelState) -> TransactionDetailsModelState = {
  it.copy(
    shopperAccountEmail = account?.attributes?.email?.takeIf(String::isNotEmpty),
    shopperAccountLoyaltyId = account?.attributes?.loyaltyId
  )
}
