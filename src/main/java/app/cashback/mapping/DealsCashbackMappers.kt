/*
 * Stateless top-level mappers: one hands a DealsDto to DefaultDealsRemoteDataSource.toDealList,
 * and the other two return copies of a model state with a single state field overwritten.
 */
package app.cashback.mapping

import com.caltano.platform.feature.deals.data.DefaultDealsRemoteDataSource
import com.caltano.platform.swiftlyservice.loyalty.model.DealsDto
import com.caltano.platform.ui.cashback.account.email.CashbackEmailModelState
import com.caltano.platform.ui.cashback.account.email.EmailSaveState
import com.caltano.platform.ui.cashback.claim.ClaimState
import com.caltano.platform.ui.cashback.claim.FileAClaimModelState

fun cashbackWithdrawalDealsMapper(dealsDto: DealsDto) = DefaultDealsRemoteDataSource.toDealList(dealsDto)

/**
 * Moves the claim flow to offer selection whatever the current claimState was.
 */
fun fileAClaimMapper(fileAClaimModelState: FileAClaimModelState) = fileAClaimModelState
        .copy(claimState = ClaimState.OfferSelection)

fun emailSavedMapper(fileAClaimModelState: CashbackEmailModelState) = fileAClaimModelState
    .copy(saveEmailState = EmailSaveState.SUCCESS)
