/*
 * Koin definitions for a phone validator and the tenant account repository.
 */
package app.account.beans

import com.caltano.platform.data.shopperaccount.tenantaccount.DefaultTenantAccountRemoteDataSource
import com.caltano.platform.data.shopperaccount.tenantaccount.DefaultTenantAccountRepository
import com.caltano.platform.util.phone.DefaultPhoneValidator
import org.koin.core.definition.Definition

val phoneValidatorBean: Definition<DefaultPhoneValidator> = {
	DefaultPhoneValidator()
}

/**
 * The repository asks for the concrete DefaultTenantAccountRemoteDataSource type, which is what
 * tenantAccountRemoteDataSourceBean produces.
 */
val tenantAccountRepositoryBean: Definition<DefaultTenantAccountRepository> = {
	DefaultTenantAccountRepository(get<DefaultTenantAccountRemoteDataSource>())
}
