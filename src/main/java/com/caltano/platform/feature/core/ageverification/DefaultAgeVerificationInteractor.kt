/*
 * Decides whether the shopper may reach age-restricted content by working out their age from a
 * birth date and comparing it with 21. A DataFetchDelegate pairs a remote path, which loads the
 * shopper account and maps its birth date to a granted or forbidden result, with a local path that
 * reads the result held in the local data source. Its store step writes a remote result back to
 * that source. The submission paths also load the account and write the same cached result
 * directly, so later local fetches see the newest decision, and any account failure becomes an
 * AccountError.
 */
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
    /**
     * The Unit key carries nothing, so store ignores it and overwrites the single cached result.
     */
    val ageVerificationFetchDelete = DataFetchDelegate<Unit, AgeVerifiedResult, AgeVerificationError>(
        remoteFetch = {
            shopperAccountInteractor.getShopperAccount().flatMap(
                { shopperData ->
                    if (isUnder21(shopperData.attributes.dob)) {
                        // yearsUntil counts only whole years, so a shopper one day short of their
                        // 21st birthday gets 20 and is forbidden.
                        Outcome.Success(AgeVerifiedResult.AccessForbidden)
                    } else {
                        // Also reached when the account has no birth date, since isUnder21 returns
                        // false for null.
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
                // A null cache means no result has been stored yet, and this gives an error rather
                // than a default result.
                Outcome.Success(it)
            } ?: Outcome.Error(AgeVerificationError.Error)
        },
        store = { _, result ->
            ageVerificationLocalDataSource.cachedResult = result
        },
    )

    // An unknown birth date counts as 21 or over.
    private fun isUnder21(birthDate: LocalDate?): Boolean =
        birthDate != null && birthDate.yearsUntil(
            Clock.System.now().toLocalDateTime(timeZone = TimeZone.currentSystemDefault()).date,
        ) < 21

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
                // A blank dob, empty or only whitespace, falls back to the account's birth date.
                // Any other value must be an ISO date, because LocalDate.parse throws otherwise.
                if (isUnder21(birthDate)) {
                    // Writing the cache here lets the delegate's localFetch return this decision
                    // without another account call.
                    ageVerificationLocalDataSource.cachedResult = AgeVerifiedResult.AccessForbidden
                    Outcome.Success(SubmitAgeVerificationResult.Under21)
                } else {
                    ageVerificationLocalDataSource.cachedResult = AgeVerifiedResult.AccessGranted
                    Outcome.Success(SubmitAgeVerificationResult.Over21Success)
                }
            },
            { Outcome.Error(SubmitAgeVerificationError.AccountError()) },
        )

    /**
     * The empty dob makes the age come only from the account's birth date.
     */
    suspend fun verifyOtpCode(verificationId: String): Outcome<SubmitAgeVerificationResult, SubmitAgeVerificationError> =
        submitAgeVerification(dob = "", skipSms = true)

    /** A new verification id for the account, which later verification uses. */
    suspend fun resendOtpCode(): Outcome<String, SubmitAgeVerificationError> =
        shopperAccountInteractor.getShopperAccount().flatMap(
            { Outcome.Success(UUID.randomUUID().toString()) },
            { Outcome.Error(SubmitAgeVerificationError.AccountError()) },
        )
}
