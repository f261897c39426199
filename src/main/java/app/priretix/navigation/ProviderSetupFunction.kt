/*
 * Runs one of several unrelated callbacks, chosen by a tag fixed at construction. Tag 0 types a
 * navigation argument as Boolean, tag 1 adds a Koin singleton definition to the module passed in,
 * and every other tag ignores its argument and returns Unit. Each branch casts p1 to the type its
 * caller hands in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.priretix.navigation

import org.koin.core.qualifier._q
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.di.telemetry.OkioFileProviderDefinition
import com.caltano.platform.data.telemetry.AndroidOkioFileProvider
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

// Several small lambda bodies, selected by tag.
class ProviderSetupFunction(
    private val tag: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            0 -> {
                val builder = p1 as NavArgumentBuilder
                // Nullability and the default value are left as the builder already has them.
                builder.type = NavType.BoolType
                Unit
            }

            1 -> {
                // Registers the Okio file provider as a singleton.
                val module = p1 as Module
                // This is a root-scope definition with no name qualifier and no secondary types,
                // so it resolves only as AndroidOkioFileProvider itself. Its instance comes from
                // OkioFileProviderDefinition.
                val definition = BeanDefinition<Any>(
                    _q("_root_"),
                    AndroidOkioFileProvider::class,
                    null,
                    OkioFileProviderDefinition()::invoke,
                    Kind.Singleton,
                    emptyList()
                )
                val factory = SingleInstanceFactory(definition)
                module.indexPrimaryType(factory)
                Unit
            }

            2 -> Unit

            // A no-op action on the given text.
            3 -> Unit

            else -> Unit
        }
    }
}
