/*
 * Koin definitions for a phone number formatter and for the account self API client.
 */
package app.account.beans

import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.consumer.api.AccountSelfApi
import com.caltano.platform.util.phone.DefaultPhoneNumberFormatter
import org.koin.core.definition.Definition

val phoneNumberFormatterBean: Definition<DefaultPhoneNumberFormatter> = {
	DefaultPhoneNumberFormatter()
}

/**
 * The requester is looked up by the shopperAccountAuthorizedRequester qualifier, so it must be
 * that named binding, while the HTTP client and error handler come from unqualified bindings.
 */
val accountSelfApiBean: Definition<AccountSelfApi> = {
	AccountSelfApi(
		get<AuthorizedRequester>(shopperAccountAuthorizedRequester),
		get<SwiftlyHttpClient>(),
		true,
		get<ErrorHandler>()
	)
}
