/*
 * Collects five callbacks selected by type. Type 0 tests whether a view can take clicks. Type 1
 * clears the error and the skip reason in a login state. Types 2 and 3 accept a String and do
 * nothing else. Any other code registers routing link tool definitions in a Koin module, the only
 * branch with side effects outside its return value.
 */
package app.adapters2

import org.koin.core.definition.Definition

import android.view.View
import app.tordatec.AndroidTordaTecViewLinksViewModelFactory
import app.tordatec.TordaTecConfigHandlerFactory
import app.saveable.StateSaverViewModelFactory
import com.caltano.platform.feature.identity.presentation.tenantlogin.DefaultTenantLoginViewModel.TenantLoginModelState
import com.caltano.platform.feature.routinglinktool.AndroidTordaTecToolConfigHandler
import com.caltano.platform.feature.routinglinktool.AndroidTordaTecToolViewLinksViewModel
import com.caltano.platform.feature.routinglinktool.AndroidTordaTecToolViewModel
import org.koin.core.module.Module

// [type] selects which of the bundled callbacks runs.
class TordaTecToolLambda(
    val type: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val view = p1 as View
                // True only when the view is both clickable and enabled; for example, a clickable
                // but disabled button yields false.
                return view.isClickable && view.isEnabled
            }
            1 -> {
                val state = p1 as TenantLoginModelState
                return state.copy(
                    commonState = state.commonState.copy(error = null),
                    skipFailedWithUnauthenticatedReason = null
                )
            }
            2 -> {
                // This branch and type 3 only cast p1, so a non-String argument throws and a
                // String does nothing.
                p1 as String
                return Unit
            }
            3 -> {
                p1 as String
                return Unit
            }
            else -> {
                // Registers the routing link tool view models and its config handler.
                val module = p1 as Module
                // Factory definitions make Koin build a new instance on every lookup. The config
                // handler below is registered as single, so one instance is created and then
                // shared.
                module.factory<AndroidTordaTecToolViewModel>(definition = StateSaverViewModelFactory(1) as Definition<AndroidTordaTecToolViewModel>)
                module.factory<AndroidTordaTecToolViewLinksViewModel>(
                    definition = AndroidTordaTecViewLinksViewModelFactory() as Definition<AndroidTordaTecToolViewLinksViewModel>
                )
                module.single<AndroidTordaTecToolConfigHandler>(definition = TordaTecConfigHandlerFactory() as Definition<AndroidTordaTecToolConfigHandler>)
                return Unit
            }
        }
    }
}
