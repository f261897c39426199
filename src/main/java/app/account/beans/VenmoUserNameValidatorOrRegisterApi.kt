/*
 * Koin definitions for a Venmo user name validator, assembled from email and phone validators, and
 * for the account registration API client.
 */
package app.account.beans

import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.consumer.api.AccountRegisterApi
import com.caltano.platform.util.email.EmailValidator
import com.caltano.platform.util.phone.DefaultPhoneValidator
import com.caltano.platform.util.venmo.VenmoUserNameValidator
import org.koin.core.definition.Definition

/**
 * Email is resolved by the EmailValidator interface and phone by the concrete
 * DefaultPhoneValidator type, so bindings for those exact types must exist.
 */
val venmoUserNameValidatorBean: Definition<VenmoUserNameValidator> = {
	VenmoUserNameValidator(
		emailValidator = get<EmailValidator>(),
		phoneValidator = get<DefaultPhoneValidator>()
	)
}

val accountRegisterApiBean: Definition<AccountRegisterApi> = {
	AccountRegisterApi(
		get<AuthorizedRequester>(shopperAccountAuthorizedRequester),
		get<SwiftlyHttpClient>(),
		true,
		get<ErrorHandler>()
	)
}
