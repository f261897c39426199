/*
 * Supplies a definition lambda that builds the products interactor from a Koin scope, plus no-op
 * callbacks. The file-wide suppression of the invisible-member and invisible-reference diagnostics
 * lets this file reach declarations the compiler would otherwise reject as not visible here. The
 * lambda resolves its six dependencies from the scope, taking the dispatcher under the background
 * qualifier, and ignores its parameters holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.definitions

import com.caltano.platform.data.products.impl.DefaultProductsRepository
import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.domain.products.DefaultProductsInteractor
import com.caltano.platform.domain.products.ProductByCategoryMultiplexer
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.util.SystemTimeProvider

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Single definition for the products interactor.
 */
internal val ProductsInteractorDefinition = lambda@ { scope: Scope, parametersHolder: ParametersHolder ->
    DefaultProductsInteractor(
        scope.get<CoroutineDispatcher>(qualifier = backgroundDispatcher),
        scope.get<DefaultProductsRepository>(),
        scope.get<AppConfigurationProvider>(),
        scope.get<SystemTimeProvider>(),
        scope.get<ProductByCategoryMultiplexer>(),
        scope.get<DefaultSwiftlyLogger>(),
    )
}

// Callbacks that ignore their arguments.
val ignoreStringCallback: (String) -> Unit = {}

/**
 * Takes a string and a boolean and does nothing with either, for callers that need a two-argument
 * handler.
 */
val ignoreStringFlagCallback: (String, Boolean) -> Unit = { _, _ -> }
