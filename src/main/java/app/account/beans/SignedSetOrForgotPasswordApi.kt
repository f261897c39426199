/*
 * Koin definitions for a mutable set and the forgot-password API client.
 */
package app.account.beans

import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.consumer.api.AccountForgotPasswordApi
import org.koin.core.definition.Definition

/**
 * LinkedHashSet keeps insertion order and ignores duplicates; each run yields a new empty set.
 */
val mutableSetBean: Definition<MutableSet<Any>> = {
	LinkedHashSet()
}

/**
 * Built with the same argument order as the other account API clients.
 */
val accountForgotPasswordApiBean: Definition<AccountForgotPasswordApi> = {
	AccountForgotPasswordApi(
		get<AuthorizedRequester>(shopperAccountAuthorizedRequester),
		get<SwiftlyHttpClient>(),
		true,
		get<ErrorHandler>()
	)
}
