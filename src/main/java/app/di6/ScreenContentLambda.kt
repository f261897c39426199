/*
 * Acts as one function object whose variant number picks its job: clearing the signing-up flag on
 * a complete-shopper-account state, copying a category preview state, accepting a String argument,
 * or filling a Koin module with the shopper account definitions. Each branch casts p1 to the type
 * it needs, so the caller must pass the argument that matches the variant, or a ClassCastException
 * is thrown. The file-level opt-in and suppressions allow use of Koin internal and invisible
 * members.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di6

import com.caltano.platform.data.shopperaccount.DefaultShopperAccountLocalDataSource
import com.caltano.platform.data.shopperaccount.ShopperAccountRemoteDataSource
import com.caltano.platform.data.shopperaccount.koin.LocalDataSourceSingleFactory
import com.caltano.platform.data.shopperaccount.tenantaccount.DefaultTenantAccountRemoteDataSource
import com.caltano.platform.data.shopperaccount.tenantaccount.DefaultTenantAccountRepository
import com.caltano.platform.di.clearables
import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.di.userContextRequester
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewModelState
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.swiftlyservice.consumer.api.AccountDeleteApi
import com.caltano.platform.swiftlyservice.consumer.api.AccountForgotPasswordApi
import com.caltano.platform.swiftlyservice.consumer.api.AccountMetadataApi
import com.caltano.platform.swiftlyservice.consumer.api.AccountRegisterApi
import com.caltano.platform.swiftlyservice.consumer.api.AccountSelfApi
import com.caltano.platform.swiftlyservice.consumer.api.AccountSignInApi
import com.caltano.platform.swiftlyservice.consumer.api.AccountUpdateApi
import app.account.beans.accountForgotPasswordApiBean
import app.account.beans.accountRegisterApiBean
import app.account.beans.accountSelfApiBean
import app.account.beans.accountSignInApiBean
import app.account.beans.tenantAccountRemoteDataSourceBean
import app.account.beans.tenantAccountRepositoryBean
import app.di13.AccountMetadataApiFactory
import app.di13.AccountUpdateApiFactory
import app.di2.ModuleBinder
import com.caltano.platform.data.shopperaccount.DefaultShopperAccountRemoteDataSource
import com.caltano.platform.data.shopperaccount.ShopperAccountAuthorizedRequester
import com.caltano.platform.data.shopperaccount.UserContextRequester
import com.caltano.platform.di.ioDispatcher
import org.koin.core.module.dsl.new
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * The variant is fixed at construction; 0, 1 and 2 select the state and String branches, and every
 * other value, negatives included, selects module registration.
 */
class ScreenContentLambda(val variant: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val state = p1 as CompleteShopperAccountModelState
                // Only isSigningUp changes; copy keeps every other field, so a state with
                // isSigningUp = true comes back the same except that the flag is false.
                return state.copy(isSigningUp = false)
            }
            1 -> {
                val state = p1 as CategoryPreviewModelState
                // The state keeps one product list (vProductCardViewStates) and no narrowed copy
                // of it, so resetting the displayed list leaves the state as it is.
                return state.copy()
            }
            2 -> {
                // The cast acts as a type check: a non-String argument throws ClassCastException,
                // and null also fails the cast, before Unit is returned.
                p1 as String
                return Unit
            }
            else -> {
                // Registers the shopper account data definitions as singletons in the given module.
                val module = p1 as Module

                // new resolves each constructor parameter of DefaultShopperAccountRemoteDataSource
                // from the container with get, and the instance is bound under the interface type.
                module.single<ShopperAccountRemoteDataSource> { new(::DefaultShopperAccountRemoteDataSource) }

                // With createdAtStart the instance is built eagerly when Koin starts rather than
                // on first request; the factory's result is cast, so an object of another type
                // fails at that point.
                module.single<DefaultShopperAccountLocalDataSource>(createdAtStart = true) { (LocalDataSourceSingleFactory(clearables))(this, it) as DefaultShopperAccountLocalDataSource }

                // The bean functions here and below receive the scope and the definition
                // parameters, so they can resolve their own dependencies.
                module.single<AccountSelfApi> { (accountSelfApiBean)(this, it) }

                module.single<AccountRegisterApi> { (accountRegisterApiBean)(this, it) }

                module.single<AccountForgotPasswordApi> { (accountForgotPasswordApiBean)(this, it) }

                // A new factory is made inside the lambda, but as a single it runs once per
                // container.
                module.single<AccountUpdateApi> { (AccountUpdateApiFactory())(this, it) as AccountUpdateApi }

                module.single<AccountMetadataApi> { (AccountMetadataApiFactory())(this, it) as AccountMetadataApi }

                // The first argument uses the shopperAccountAuthorizedRequester qualifier to
                // choose between the two qualified AuthorizedRequester definitions below; the
                // other arguments are resolved by type.
                module.single<AccountDeleteApi> { AccountDeleteApi(get(shopperAccountAuthorizedRequester), get(), true, get()) }

                module.single<AccountSignInApi> { (accountSignInApiBean)(this, it) }

                // Two AuthorizedRequester definitions share one class. Only the qualifiers
                // shopperAccountAuthorizedRequester and userContextRequester keep their keys apart, so
                // callers must resolve with the matching qualifier. Without them, both would map
                // to the same key in this module.
                module.single<AuthorizedRequester>(shopperAccountAuthorizedRequester) { ShopperAccountAuthorizedRequester(coroutineDispatcher = get(ioDispatcher), sessionInteractor = get(), appConfigurationProvider = get(), errorHandler = get()) }

                module.single<AuthorizedRequester>(userContextRequester) { UserContextRequester(sessionInteractor = get(), appConfigurationProvider = get()) }

                module.single<DefaultTenantAccountRemoteDataSource> { (tenantAccountRemoteDataSourceBean)(this, it) }

                module.single<DefaultTenantAccountRepository> { (tenantAccountRepositoryBean)(this, it) }
                // The module is changed in place, and Unit satisfies the (Any?) -> Any? return
                // type.
                return Unit
            }
        }
    }
}
