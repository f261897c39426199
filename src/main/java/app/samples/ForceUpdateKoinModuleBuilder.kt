/*
 * Registers the force update bindings in a Koin module through a function object that switches on
 * kind. Kind 0 ignores a string. Any other kind adds three bindings to the module: a router
 * factory under navigationRouterQualifier, a view model factory, and a navigation context handler
 * added to the navigationContextHandlers set.
 */
package app.samples

import com.caltano.platform.util.koin.intoSetSingle
import com.caltano.platform.di.navigationContextHandlers
import com.caltano.platform.feature.forceupdate.presentation.DefaultForceUpdateViewModel
import com.caltano.platform.feature.forceupdate.presentation.ForceUpdateViewModel
import com.caltano.platform.feature.forceupdate.presentation.koin.navigationRouterQualifier
import com.caltano.platform.feature.forceupdate.presentation.navigation.ForceUpdateNavigationContextHandler
import com.caltano.platform.feature.forceupdate.presentation.navigation.ForceUpdateNavigationRouter
import com.caltano.platform.feature.forceupdate.presentation.koin.ForceUpdateNavigationRouterProvider
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.module.Module

class ModulePreviewsLambda7 {
    
    operator fun invoke(value: String) = Unit
}

class ModuleBuilderLambda {
    
    operator fun invoke(module: Module) {
// This is a factory rather than a single, so each lookup builds a new router from the UI
// dispatcher, three resolved dependencies and EmptyNavigationResult.
module.factory<BaseNavigationRouter>(navigationRouterQualifier) {
            ForceUpdateNavigationRouter(get(uiDispatcher), get(), get(), get(), EmptyNavigationResult)
        }

        module.factory<ForceUpdateViewModel> {
            DefaultForceUpdateViewModel(get(), get(), get())
        }

        // The handler gets a provider built from the current scope instead of a resolved router
        // instance.
        module.intoSetSingle(navigationContextHandlers) {
            ForceUpdateNavigationContextHandler(ForceUpdateNavigationRouterProvider(this))
        }
    }
}

/**
 * Kind 0 ignores a text; any other kind registers the force update bindings in the module.
 */
class ForceUpdateKoinModuleBuilder(private val kind: Int) : (Any?) -> Any? {
    /**
     * The casts throw when p1 is null or has the wrong type for the kind, for example kind 0 given
     * a Module.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> ModulePreviewsLambda7()(p1 as String)
        else -> ModuleBuilderLambda()(p1 as Module)
    }
}
