package com.caltano.platform.feature.core.ageverification

import com.caltano.platform.data.ageverification.impl.DefaultAgeVerificationLocalDataSource
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.core.ageverification.models.AgeVerifiedResult
import com.caltano.platform.framework.data.dfd.DataFetchDelegate
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.yearsUntil

internal class DefaultAgeVerificationInteractor(
    private val ageVerificationLocalDataSource: DefaultAgeVerificationLocalDataSource,
    private val shopperAccountInteractor: ShopperAccountInteractor,
) {
    val ageVerificationFetchDelete = DataFetchDelegate<Unit, AgeVerifiedResult, AgeVerificationError>(
        remoteFetch = {
            shopperAccountInteractor.getShopperAccount().flatMap(
                { shopperData ->
                    val birthDate = shopperData.attributes.dob
                    val shopperAge = birthDate?.let {
                        birthDate.yearsUntil(
                            Clock.System.now().toLocalDateTime(
                                timeZone = TimeZone.currentSystemDefault(),
                            ).date,
                        )
                    }
                    if (shopperAge != null && shopperAge < 21) {
                        Outcome.Success(AgeVerifiedResult.AccessForbidden)
                    } else {
                        Outcome.Success(AgeVerifiedResult.AccessGranted)
                    }
                },
                { error ->
                    Outcome.Error(AgeVerificationError.AccountError())
                },
            )
        },
        localFetch = {
            ageVerificationLocalDataSource.cachedResult?.let {
                Outcome.Success(it)
            } ?: Outcome.Error(AgeVerificationError.Error)
        },
        store = { _, result ->
            ageVerificationLocalDataSource.cachedResult = result
        },
    )
}
