/*
 * Koin definitions for a URL validator and the account sign-in API client, which
 * tenantAccountRemoteDataSourceBean consumes.
 */
package app.account.beans

import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.consumer.api.AccountSignInApi
import com.caltano.platform.util.url.DefaultUrlValidator
import org.koin.core.definition.Definition

val urlValidatorBean: Definition<DefaultUrlValidator> = {
	DefaultUrlValidator()
}

/**
 * The requester comes from the shopperAccountAuthorizedRequester qualifier; the HTTP client and
 * error handler come from unqualified bindings.
 */
val accountSignInApiBean: Definition<AccountSignInApi> = {
	AccountSignInApi(
		get<AuthorizedRequester>(shopperAccountAuthorizedRequester),
		get<SwiftlyHttpClient>(),
		true,
		get<ErrorHandler>()
	)
}
