package com.caltano.platform.feature.core.ageverification

import com.caltano.platform.data.ageverification.impl.DefaultAgeVerificationLocalDataSource
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.core.ageverification.models.AgeVerifiedResult
import com.caltano.platform.framework.data.dfd.DataFetchDelegate
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.yearsUntil
import java.util.UUID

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

    /**
     * The client has no API that sends or checks a code by SMS: the age comes from [dob] (ISO,
     * like 2000-01-31) or, when it is blank, from the account's birth date, and the result is kept
     * like the fetch delegate's.
     */
    suspend fun submitAgeVerification(
        dob: String,
        skipSms: Boolean,
    ): Outcome<SubmitAgeVerificationResult, SubmitAgeVerificationError> =
        shopperAccountInteractor.getShopperAccount().flatMap(
            { shopperData ->
                val birthDate = dob.takeIf { it.isNotBlank() }?.let(LocalDate::parse) ?: shopperData.attributes.dob
                val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
                if (birthDate != null && birthDate.yearsUntil(today) < 21) {
                    ageVerificationLocalDataSource.cachedResult = AgeVerifiedResult.AccessForbidden
                    Outcome.Success(SubmitAgeVerificationResult.Under21)
                } else {
                    ageVerificationLocalDataSource.cachedResult = AgeVerifiedResult.AccessGranted
                    Outcome.Success(SubmitAgeVerificationResult.Over21Success)
                }
            },
            { Outcome.Error(SubmitAgeVerificationError.AccountError()) },
        )

    suspend fun verifyOtpCode(verificationId: String): Outcome<SubmitAgeVerificationResult, SubmitAgeVerificationError> =
        submitAgeVerification(dob = "", skipSms = true)

    /** A new verification id for the account, which later verification uses. */
    suspend fun resendOtpCode(): Outcome<String, SubmitAgeVerificationError> =
        shopperAccountInteractor.getShopperAccount().flatMap(
            { Outcome.Success(UUID.randomUUID().toString()) },
            { Outcome.Error(SubmitAgeVerificationError.AccountError()) },
        )
}
