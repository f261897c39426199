/*
 * Mode-switched callback serving two unrelated jobs. Mode 0 is a placement block that lays out a
 * vector of measured results in order. Any other mode expects a Koin Module and registers the
 * application's environment switcher as a root-scope singleton that also answers requests for the
 * current environment provider.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout2

import org.koin.core.qualifier._q

import org.koin.core.definition.Definition

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import app.env.EnvironmentSwitcherGetter
import com.caltano.platform.app.sdk.AndroidEnvironmentSwitcher
import com.caltano.platform.framework.config.environment.CurrentEnvironmentProvider
import com.caltano.savemart.App
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

internal class PlaceChildrenOrKoinModule(
    val captured: Any?,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val value = captured as MutableVector<MeasureResult>
                val scope = p1 as Placeable.PlacementScope
                val size = value.size
                var i = 0
                // The counter is bumped before the read, so value[i - 1] visits indices 0 through
                // size - 1 in order.
                while (i < size) {
                    i += 1
                    val x = value[i - 1]
                    // Each result places its own children; the scope argument is only checked by
                    // the cast above.
                    x.placeChildren()
                }
            }

            else -> {
                val value = captured as App
                val module = p1 as Module
                val scopeQualifier = _q("_root_")

                val definition = BeanDefinition(
                    scopeQualifier,
                    AndroidEnvironmentSwitcher::class,
                    null,
                    EnvironmentSwitcherGetter(value),
                    Kind.Singleton,
                    emptyList(),
                )

                val iFactory = SingleInstanceFactory(definition)

                // Indexing under the primary type first is needed so the bind below adds a second
                // lookup key to an already registered factory.
                module.indexPrimaryType(iFactory)
                @Suppress("UNCHECKED_CAST")
                (KoinDefinition(module, iFactory) as KoinDefinition<CurrentEnvironmentProvider>).bind(CurrentEnvironmentProvider::class)
            }
        }
        return Unit
    }
}
