/*
 * Five unrelated bodies share one function type: kind 0 updates address state, kind 1 adds list
 * items, kind 2 registers Koin singletons, kind 3 logs, and any other kind copies a Pager. Each
 * branch casts value before use, so callers must pair each kind with its matching value type.
 */
package app.deferred.bj

import androidx.compose.foundation.lazy.LazyListScope
import app.lazy.dispatch.CashbackInteractorBindings
import app.samples.MapSingleTypeFactories5
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlyMapPinSampleScreenKt`
import com.caltano.platform.feature.core.cashback.DefaultCashbackInteractor
import com.caltano.platform.feature.core.cashback.DefaultCashbackRepository
import com.caltano.platform.feature.priretix.presentation.savedaddresses.UserAddressModelState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.util.slog
import com.urbanairship.android.layout.environment.State.Pager
import org.koin.core.definition.Definition
import org.koin.core.module.Module

// The kind passed at construction selects which of the bodies below runs.
class MultiActionLambda(val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val state = value as UserAddressModelState
            // Unlike kind 0 of AddressResetLogLambda, this also hides the suggested address and
            // leaves the error untouched.
            state.copy(
                commonState = state.commonState.copy(
                    dataLoadState = LoadState.Loaded
                ),
                showSuggestedAddress = false
            )
        }

        1 -> {
            val v = value as LazyListScope
            // Items are added in call order, so the list shows lambda-1 through lambda-4 in
            // sequence.
            v.item(content = `ComposableSingletons$SwiftlyMapPinSampleScreenKt`.`lambda-1`)
            v.item(content = `ComposableSingletons$SwiftlyMapPinSampleScreenKt`.`lambda-2`)
            v.item(content = `ComposableSingletons$SwiftlyMapPinSampleScreenKt`.`lambda-3`)
            v.item(content = `ComposableSingletons$SwiftlyMapPinSampleScreenKt`.`lambda-4`)
        }

        2 -> {
            val v = value as Module
            // The unchecked cast presents CashbackInteractorBindings(2) as a Definition of
            // DefaultCashbackInteractor. The explicit Unit below makes this branch's result Unit.
            v.single(definition = CashbackInteractorBindings(2) as Definition<DefaultCashbackInteractor>)
            v.single(definition = MapSingleTypeFactories5())
            Unit
        }

        3 -> {
            value as String
            slog.d { "SwiftlySelmeTor 'Maximal Added' Add To List Button Action" }
        }

        else -> {
            // Returns a Pager copy with canScroll set to true, whatever its previous value.
            val v = value as Pager
            v.copy(
                canScroll = true
            )
        }
    }
}
