package cashback.transaction

import com.caltano.platform.feature.core.cashback.models.RebateActivityDisplay
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsModelState

/**
 * Only activityDetails is replaced; all other fields are kept.
 */
private fun TransactionRebateUpdater(activity: RebateActivityDisplay): (TransactionDetailsModelState) -> TransactionDetailsModelState = {
  it.copy(activityDetails = activity)
}
