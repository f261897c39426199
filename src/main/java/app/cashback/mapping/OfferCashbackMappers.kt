/*
 * Two stateless mappers: one converts a single OfferV2 through
 * DefaultDealsRemoteDataSource.toDeal, the other marks an email save as failed.
 */
package app.cashback.mapping

import com.caltano.platform.feature.deals.data.DefaultDealsRemoteDataSource
import com.caltano.platform.swiftlyservice.loyalty.model.OfferV2
import com.caltano.platform.ui.cashback.account.email.CashbackEmailModelState
import com.caltano.platform.ui.cashback.account.email.EmailSaveState

fun offerMapper(offer: OfferV2) = DefaultDealsRemoteDataSource.toDeal(offer)

/**
 * Only saveEmailState changes, and the result is always FAILURE.
 */
fun emailSaveMapper(cashbackEmailModelState: CashbackEmailModelState):
        CashbackEmailModelState = cashbackEmailModelState.copy(saveEmailState = EmailSaveState.FAILURE)
