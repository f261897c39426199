/*
 * Turns the phone-auth data source's results into domain ValidateCodeResult values.
 * sendCodeToPhone forwards the call directly. validateCode first maps domain
 * ValidateCodeAttributes into the API attribute model. It then decides from the decoded
 * AccountValue whether sign-in is complete or what extra step the account still needs. Transport
 * and decoding errors from the data source pass through unchanged.
 */
package com.caltano.platform.data.auth

import com.caltano.platform.domain.auth.ValidateCodeAttributes
import com.caltano.platform.domain.auth.custom.ActionRequiredValidateCodeResult
import com.caltano.platform.domain.auth.custom.SuccessValidateCodeResult
import com.caltano.platform.domain.auth.custom.ValidateCodeResult
import com.caltano.platform.domain.auth.model.CompleteAccountAction
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.swiftlyservice.consumer.model.AccountPhoneSecretCredentialsAttributes

class DefaultCustomPhoneAuthRepository(
    private val customPhoneAuthRemoteDataSource: DefaultCustomPhoneAuthRemoteDataSource,
) {
    suspend fun sendCodeToPhone(phoneNumber: String, nativeAppToken: String): Outcome<Unit, Error> =
        customPhoneAuthRemoteDataSource.sendCodeToPhone(phoneNumber, nativeAppToken)

    suspend fun validateCode(
        verificationId: String,
        code: String?,
        nativeAppToken: String,
        attributes: ValidateCodeAttributes?,
    ): Outcome<ValidateCodeResult, Error> =
        customPhoneAuthRemoteDataSource.validateCode(
            verificationId = verificationId,
            code = code,
            nativeAppToken = nativeAppToken,
            attributes = attributes?.let {
                // The domain loyaltyId is sent as the API's loyaltyNumber, and a null attributes
                // object sends null.
                AccountPhoneSecretCredentialsAttributes(
                    selectedStore = it.selectedStore,
                    loyaltyNumber = it.loyaltyId,
                )
            },
        ).flatMapSuccess {
            // The branch order sets priority: a verification token wins even if follow-up links
            // are present, and the select-store link is checked before the loyalty link. For
            // example, a response with no token and both links yields SelectStore.
            when {
                // The verification token is passed on as firebaseCustomToken.
                it.verificationToken != null -> Outcome.Success(
                    data = SuccessValidateCodeResult(
                        firebaseCustomToken = it.verificationToken,
                        shopperId = it.attributes.id,
                    )
                )

                it.links.finishPhoneVerificationWithSelectedStore != null -> Outcome.Success(
                    data = ActionRequiredValidateCodeResult(
                        shopperId = it.attributes.id,
                        action = CompleteAccountAction.SelectStore,
                    )
                )

                // A response with no token and neither link falls through to Error.Unauthorized,
                // even though the HTTP call succeeded.
                it.links.finishPhoneVerificationWithLoyaltyId != null -> Outcome.Success(
                    data = ActionRequiredValidateCodeResult(
                        shopperId = it.attributes.id,
                        action = CompleteAccountAction.MiroLor,
                    )
                )

                else -> Outcome.Error(error = Error.Unauthorized)
            }
        }
}
