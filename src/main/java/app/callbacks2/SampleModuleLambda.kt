/*
 * Bundles three unrelated callbacks and a pass-through behind one function type, and the selector
 * chooses which one runs: a store-search state update, a Koin module setup, or a lazy-list filler.
 * Every branch casts its untyped input first, so each caller must pair a selector with the
 * matching input type or the cast throws.
 */
package app.callbacks2

import org.koin.core.definition.Definition

import androidx.compose.foundation.lazy.LazyListScope
import app.sample.di.FormattersFactory
import app.sample.di.SampleDialogScreenLambda
import app.sample.di.SampleInteractorFactory
import app.sample.di.SampleScreenLambda
import app.sample.di.ViewModelProviderFactory
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlyDateInputSampleScreenKt`
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenModelState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewModelProvider
import com.caltano.platform.framework.mvi.sample.DefaultSampleInteractor
import com.caltano.platform.framework.mvi.sample.DefaultSampleViewModel
import com.caltano.platform.util.Formatters
import org.koin.core.module.Module

// Several callbacks share this class; the selector picks the one that runs.
class SampleModuleLambda(val selector: Int) : (Any?) -> Any? {
    /**
     * Selector 0 returns a new state. Selectors 1 and 2 act by side effect on the module or list
     * scope they receive, then return Unit.
     */
    override fun invoke(input: Any?): Any? =
        when (selector) {
            // Only isSettingStore changes; copy keeps every other field of the state.
            0 -> (input as FulfillmentStoreSearchScreenModelState).copy(isSettingStore = true)
            1 -> {
                // Definitions go into the caller's module, and this object keeps no reference to
                // it.
                val module = input as Module
                // A factory definition builds a new instance on each request, while the single
                // definitions below keep one shared instance for the module's lifetime.
                module.factory<Formatters>(definition = FormattersFactory() as Definition<Formatters>)
                module.factory<ViewModelDependencies>(definition = SampleScreenLambda(0, 0.toByte()) as Definition<ViewModelDependencies>)
                module.factory<DefaultSampleViewModel>(definition = SampleDialogScreenLambda(0) as Definition<DefaultSampleViewModel>)
                module.single<DefaultSampleInteractor>(definition = SampleInteractorFactory() as Definition<DefaultSampleInteractor>)
                module.single<ViewModelProvider>(definition = ViewModelProviderFactory() as Definition<ViewModelProvider>)
                Unit
            }
            2 -> {
                val content = input as LazyListScope
                // Each item call appends one row, so these four calls fix the display order from
                // first to fourth.
                content.item(
                    content = `ComposableSingletons$SwiftlyDateInputSampleScreenKt`.firstItem,
                )
                content.item(
                    content = `ComposableSingletons$SwiftlyDateInputSampleScreenKt`.secondItem,
                )
                content.item(
                    content = `ComposableSingletons$SwiftlyDateInputSampleScreenKt`.thirdItem,
                )
                content.item(
                    content = `ComposableSingletons$SwiftlyDateInputSampleScreenKt`.fourthItem,
                )
                Unit
            }
            else -> input as Long
        }
}
