/*
 * Runs one of several callbacks, chosen by a fixed tag. Tag 0 types a navigation argument as
 * Boolean, tag 1 registers the settings factory in a Koin module, and tag 3 hides search history
 * by returning a copy of the given state. The other tags return Unit. Each branch casts its
 * argument, so passing the wrong type for the tag throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.priretix.navigation

import org.koin.core.qualifier._q
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.di11.SettingsFactoryDefinition
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryModelState
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

// Several small lambda bodies, selected by tag.
class SettingsSetupFunction(
    private val tag: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            0 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.BoolType
                Unit
            }

            1 -> {
                // Registers the settings factory as a singleton.
                val module = p1 as Module
                // SettingsFactoryDefinition is passed as an object rather than as a method
                // reference, so it serves directly as the creating function. The definition is in
                // the root scope, with no name qualifier and no secondary types.
                val definition = BeanDefinition(
                    _q("_root_"),
                    AndroidSwiftlySettingsFactory::class,
                    null,
                    SettingsFactoryDefinition,
                    Kind.Singleton,
                    emptyList()
                )
                val factory = SingleInstanceFactory(definition)
                module.indexPrimaryType(factory)
                Unit
            }

            2 -> Unit

            // The input state is left unmodified, so callers must use the returned copy.
            3 -> (p1 as SearchHistoryModelState).copy(showHistory = false)

            4 -> Unit

            // The no-op default of the expired coupon card's (String) -> Unit action
            else -> {
                p1 as String
                Unit
            }
        }
    }
}
