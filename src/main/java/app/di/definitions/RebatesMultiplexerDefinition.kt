/*
 * Supplies a Koin definition that creates a DefaultAllRebatesByCategoryMultiplexer with no
 * dependencies, alongside a two-argument handler that does nothing.
 */
package app.di.definitions

import com.caltano.platform.domain.loyalty.rebates.DefaultAllRebatesByCategoryMultiplexer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RebatesMultiplexerDefinition = {
    scope: Scope,
    parameter: ParametersHolder,
    ->

    DefaultAllRebatesByCategoryMultiplexer()
}

// Ignores both the key and the flag.
internal val NoOpFlagChangeHandler = { _: String, _: Boolean -> }
