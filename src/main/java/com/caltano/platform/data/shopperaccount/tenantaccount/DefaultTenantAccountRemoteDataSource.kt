/*
 * Signs a shopper in with a tenant account number and asks for a forgot-password email, using two
 * API clients. Sign-in decodes the HTTP body into AccountValue with a lenient Json and maps the
 * result to its domain form. Decoding exceptions become Outcome.Error(Error.Unknown). Both methods
 * write verbose Timing log entries tagged with a random number.
 */
package com.caltano.platform.data.shopperaccount.tenantaccount

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.swiftlyservice.consumer.api.AccountForgotPasswordApi
import com.caltano.platform.swiftlyservice.consumer.api.AccountSignInApi
import com.caltano.platform.swiftlyservice.consumer.model.AccountSignIn
import com.caltano.platform.swiftlyservice.consumer.model.AccountValue
import com.caltano.platform.data.shopperaccount.mapping.toDomain
import com.caltano.platform.util.logger
import kotlin.random.Random
import kotlinx.serialization.json.Json

class DefaultTenantAccountRemoteDataSource(
    private val accountSignInApi: AccountSignInApi,
    private val accountForgotPasswordApi: AccountForgotPasswordApi
) {

    /**
     * Only the decoding step is inside the try, so a failure there becomes
     * Outcome.Error(Error.Unknown). The sign-in call and toDomain run outside it.
     */
    suspend fun loginWithTenantAccount(tenantAccount: String) = accountSignInApi
        .accountResourceSignIn(AccountSignIn(accountNumber = tenantAccount))
        .let { outcome ->
            try {
                outcome.mapSuccess { httpResponse ->
                    val uniqueId = Random.nextInt()

                    // The random id tags the matching start and done entries, so pairs can be
                    // found when parses interleave; two calls can still draw the same id.
                    logger.v(tag = "Timing") { "HTTP parsing started $uniqueId" }

                    // ignoreUnknownKeys skips response fields that AccountValue does not declare.
                    // coerceInputValues uses property defaults for nulls in non-nullable fields
                    // and for unknown enum values.
                    Json {
                        ignoreUnknownKeys = true
                        coerceInputValues = true
                    }.decodeFromString(AccountValue.serializer(), httpResponse.body).also {
                        logger.v(tag = "Timing") { "HTTP parsing done $uniqueId" }
                    }
                }
            } catch (e: Exception) {
                Outcome.Error(Error.Unknown(e))
            }
        }.mapSuccess(AccountValue::toDomain)

    /**
     * Passes null as the request argument and reduces a successful response to Unit without
     * reading its body.
     */
    suspend fun sendForgotPasswordEmail() = accountForgotPasswordApi.accountResourceForgotPassword(null).let { outcome ->
        try {
            outcome.mapSuccess { httpResponse ->
                val uniqueId = Random.nextInt()

                logger.v(tag = "Timing") { "HTTP parsing started $uniqueId" }

                Unit
            }
        } catch (e: Exception) {
            Outcome.Error(Error.Unknown(e))
        }
    }
}
