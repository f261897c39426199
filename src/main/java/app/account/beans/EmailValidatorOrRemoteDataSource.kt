/*
 * Koin definitions for an email validator and a tenant account remote data source.
 */
package app.account.beans

import com.caltano.platform.data.shopperaccount.tenantaccount.DefaultTenantAccountRemoteDataSource
import com.caltano.platform.swiftlyservice.consumer.api.AccountForgotPasswordApi
import com.caltano.platform.swiftlyservice.consumer.api.AccountSignInApi
import com.caltano.platform.util.email.DefaultEmailValidator
import org.koin.core.definition.Definition

val emailValidatorBean: Definition<DefaultEmailValidator> = {
	DefaultEmailValidator()
}

/**
 * Both API arguments are resolved from the Koin scope when this runs, so definitions for those two
 * exact types must be loaded in some module.
 */
val tenantAccountRemoteDataSourceBean: Definition<DefaultTenantAccountRemoteDataSource> = {
	DefaultTenantAccountRemoteDataSource(
		get<AccountSignInApi>(),
		get<AccountForgotPasswordApi>()
	)
}
