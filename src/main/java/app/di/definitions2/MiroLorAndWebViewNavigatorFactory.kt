/*
 * Both variants resolve from the Koin scope passed as the first argument. Variant 0 wraps the
 * MiroLor view model in its Android form. Any other variant builds a web view navigator from the
 * navigation context switcher and URL validator.
 */
package app.di.definitions2

import com.caltano.platform.feature.identity.presentation.mirolor.AndroidMiroLorViewModel
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorViewModel
import com.caltano.platform.feature.webview.presentation.navigation.DefaultWebViewNavigator
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.util.url.UrlValidator
import org.koin.core.scope.Scope

class MiroLorAndWebViewNavigatorFactory(
    @JvmField val variant: Int,
) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        // The cast happens before the branch, so every variant throws unless the first argument is
        // a Scope.
        val scope = p1 as Scope
        return when (variant) {
            0 -> AndroidMiroLorViewModel(scope.get<MiroLorViewModel>())
            else -> DefaultWebViewNavigator(
                contextSwitcher = scope.get<DefaultNavigationContextSwitcher>(),
                urlValidator = scope.get<UrlValidator>(),
            )
        }
    }
}
