/*
 * Calls the two account phone-verification endpoints and turns their results into Outcome values.
 * sendCodeToPhone starts verification and keeps only success or failure. validateCode finishes
 * verification by sending the code and optional attributes under the verification id, then decodes
 * the raw response body into AccountValue. API errors pass through flatMapSuccess or mapSuccess
 * untouched. Decoding failures become Error.Unknown.
 */
package com.caltano.platform.data.auth

import co.touchlab.kermit.Severity
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.swiftlyservice.consumer.api.AccountFinishPhoneVerificationApi
import com.caltano.platform.swiftlyservice.consumer.api.AccountStartPhoneVerificationApi
import com.caltano.platform.swiftlyservice.consumer.model.AccountPhoneCredentials
import com.caltano.platform.swiftlyservice.consumer.model.AccountPhoneSecretCredentials
import com.caltano.platform.swiftlyservice.consumer.model.AccountPhoneSecretCredentialsAttributes
import com.caltano.platform.swiftlyservice.consumer.model.AccountValue
import com.caltano.platform.util.slog
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlin.random.Random

class DefaultCustomPhoneAuthRemoteDataSource(
    private val startPhoneVerificationApi: AccountStartPhoneVerificationApi,
    private val finishPhoneVerificationApi: AccountFinishPhoneVerificationApi,
) {

    /**
     * The API's success payload is discarded and replaced with Unit, so callers learn only whether
     * the request succeeded.
     */
    suspend fun sendCodeToPhone(
        phoneNumber: String,
        nativeAppToken: String,
    ): Outcome<Unit, Error> =
        startPhoneVerificationApi.accountResourceStartPhoneVerification(
            inputDto = AccountPhoneCredentials(phone = phoneNumber),
            token = nativeAppToken,
        ).flatMapSuccess {
            Outcome.Success(Unit)
        }

    /**
     * The code may be null, and attributes may be null when only the secret is sent.
     */
    suspend fun validateCode(
        verificationId: String,
        code: String?,
        nativeAppToken: String,
        attributes: AccountPhoneSecretCredentialsAttributes?,
    ): Outcome<AccountValue, Error> {
        val outcome = finishPhoneVerificationApi.accountResourceFinishPhoneVerification(
            verificationId = verificationId,
            accountPhoneSecretCredentials = AccountPhoneSecretCredentials(
                secret = code,
                attributes = attributes,
            ),
            authToken = nativeAppToken,
        )
        // A body that cannot be parsed is reported as an unknown error.
        return try {
            // Only the success body is parsed, so the try block catches exceptions thrown while
            // decoding that body.
            outcome.mapSuccess {
                // The random id pairs the "started" and "done" timing log lines of one parse, so
                // they can be matched when calls overlap.
                val id = Random.nextInt()

                slog.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing started $id" }

                // A new Json instance is built per call. Unknown keys are skipped, and
                // coerceInputValues replaces unknown enum values and nulls for non-nullable fields
                // that have defaults with those defaults, so small schema drift does not throw.
                val json = Json {
                    ignoreUnknownKeys = true
                    coerceInputValues = true
                }
                val root = json.decodeFromString<AccountValue>(it.body)

                slog.logBlock(Severity.Verbose, "Timing", null) { "HTTP parsing done $id" }

                return@mapSuccess root
            }
        } catch (e: Exception) {
            Outcome.Error(Error.Unknown(e))
        }
    }
}
